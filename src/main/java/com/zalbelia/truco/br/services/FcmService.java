/*
 * Turns each incoming Firebase push into a local notification whose tap target depends on the
 * message's "tela" data value; new registration tokens are only logged.
 */
package com.zalbelia.truco.br.services;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalbelia.truco.br.R;

import c8.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FcmService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            RemoteMessage.Notification content = remoteMessage.getNotification();
            String tela = remoteMessage.getData().get("tela");
            String site = remoteMessage.getData().get("site");
            // A data-only message has no notification part, so this throws, the catch below logs
            // it, and nothing is shown.
            Intrinsics.checkNotNull(content);

            String titulo = content.getTitle();
            String corpoMsg = content.getBody();
            Intent intent = NotificationHelper.intentForScreen(tela, this);
            // When no screen matches the tela value, an empty intent still lets the notification
            // appear.
            if (intent == null) {
                intent = new Intent();
            }

            // Both extras are attached even when null, so the opened screen can read them.
            intent.putExtra("tela", tela);
            intent.putExtra("site", site);
            NotificationHelper.showNotification(this, intent, titulo, corpoMsg, R.drawable.ic_notification, "APP_mARCADOR_DE_TRUCO");
        } catch (Exception e) {
            Log.e("onMessageReceived", e.toString());
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Log.v("newToken", token);
    }
}
