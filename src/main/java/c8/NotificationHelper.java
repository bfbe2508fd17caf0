package c8;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zalbelia.truco.Apps;
import com.zalbelia.truco.R;
import com.zalbelia.truco.TordaNia;
import com.zalbelia.truco.tema_padrao;

/**
 * Turns a push message into a local notification that opens one of the app's screens.
 */
public final class NotificationHelper {

    /** Each notification gets its own id, so a new message does not replace the one before. */
    private static int proximoId = 1;

    private NotificationHelper() {
    }

    /**
     * Intent for the screen whose simple class name is tela, or null for any other name.
     */
    public static Intent intentForScreen(String tela, Context context) {
        if ("tema_padrao".equals(tela)) {
            return new Intent(context, tema_padrao.class);
        } else if ("Apps".equals(tela)) {
            return new Intent(context, Apps.class);
        } else if ("TordaNia".equals(tela)) {
            return new Intent(context, TordaNia.class);
        }
        return null;
    }

    /**
     * Posts a notification on channelId (created first where the SDK has channels); tapping it
     * starts intent.
     */
    public static void showNotification(Context context, Intent intent, String title, String body,
                                        int smallIcon, String channelId) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int id = proximoId++;

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pending = PendingIntent.getActivity(context, id, intent, flags);

        builder.setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pending);
        manager.notify(id, builder.build());
    }
}
