/*
 * Builds RemoteMessage objects from raw bundles, hands each one to a newly created FcmService, and
 * checks what the platform notification manager received and what was logged. Messages with a
 * title carry notification keys; messages without one carry data only.
 */
package com.zalbelia.truco.br.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zalbelia.truco.Apps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Push messages handed to the service as the push SDK hands them. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

	private static RemoteMessage mensagem(String titulo, String corpo, String tela) {
		Bundle dados = new Bundle();
		if (titulo != null) {
			// These keys give the message a notification part with a title and body; without them
			// the message holds data alone.
			dados.putString("gcm.n.e", "1");
			dados.putString("gcm.n.title", titulo);
			dados.putString("gcm.n.body", corpo);
		}
		dados.putString("tela", tela);
		// Every message carries a screen name and a link, and the tests expect both to be copied
		// into the tap intent.
		dados.putString("site", "https://exemplo.test/" + tela);
		return new RemoteMessage(dados);
	}

	private static void entregar(RemoteMessage mensagem) {
		// Each delivery creates a new service instance and runs its create step before
		// onMessageReceived.
		Robolectric.buildService(FcmService.class).create().get().onMessageReceived(mensagem);
	}

	private static List<Notification> notificacoes() {
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(nm).getAllNotifications();
	}

	private static Notification comTitulo(String titulo) {
		for (Notification n : notificacoes()) {
			if (titulo.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
				return n;
			}
		}
		return null;
	}

	private static Intent aoTocar(Notification n) {
		// The intent saved in the notification's PendingIntent, which is what a tap would start.
		return shadowOf(n.contentIntent).getSavedIntent();
	}

	@Test
	public void mensagensViramNotificacoesQueAbremATela() {
		entregar(mensagem("Novidade", "Veja os outros apps", "Apps"));
		entregar(mensagem("Aviso", "Sem tela", "Nenhuma"));

		// The two messages become two separate notifications.
		assertEquals(2, notificacoes().size());
		Notification apps = comTitulo("Novidade");
		Notification outra = comTitulo("Aviso");

		assertEquals("Veja os outros apps", apps.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("APP_mARCADOR_DE_TRUCO", apps.getChannelId());
		assertEquals(Apps.class.getName(), aoTocar(apps).getComponent().getClassName());
		assertEquals("Apps", aoTocar(apps).getStringExtra("tela"));
		assertEquals("https://exemplo.test/Apps", aoTocar(apps).getStringExtra("site"));

		assertEquals("Sem tela", outra.extras.getString(Notification.EXTRA_TEXT));
		// An unknown screen name still produces a notification, but its tap intent names no
		// activity while keeping the extras.
		assertNull(aoTocar(outra).getComponent());
		assertEquals("Nenhuma", aoTocar(outra).getStringExtra("tela"));
	}

	@Test
	public void mensagemSemConteudoSoRegistraENovoTokenERegistrado() {
		entregar(mensagem(null, null, "Apps"));
		assertTrue(notificacoes().isEmpty());
		// A message without a notification part posts nothing and writes one log entry under
		// onMessageReceived.
		assertEquals(1, ShadowLog.getLogsForTag("onMessageReceived").size());

		Robolectric.buildService(FcmService.class).create().get().onNewToken("abc123");
		// onNewToken logs the token under the newToken tag and posts no notification.
		assertEquals("abc123", ShadowLog.getLogsForTag("newToken").get(0).msg);
		assertTrue(notificacoes().isEmpty());
	}
}
