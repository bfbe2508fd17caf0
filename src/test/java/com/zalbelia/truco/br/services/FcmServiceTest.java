package com.zalbelia.truco.br.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalbelia.truco.Apps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Push messages handed to the service as the platform would. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

	private static Intent mensagem(String titulo, String corpo, String tela) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FcmService.class);
		if (titulo != null) {
			intent.putExtra("notification.title", titulo);
			intent.putExtra("notification.body", corpo);
		}
		intent.putExtra("tela", tela);
		intent.putExtra("site", "https://exemplo.test/" + tela);
		return intent;
	}

	private static void entregar(Intent intent) {
		Robolectric.buildService(FcmService.class, intent).create().startCommand(0, 1);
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
		return shadowOf(n.contentIntent).getSavedIntent();
	}

	@Test
	public void mensagensViramNotificacoesQueAbremATela() {
		entregar(mensagem("Novidade", "Veja os outros apps", "Apps"));
		entregar(mensagem("Aviso", "Sem tela", "Nenhuma"));

		assertEquals(2, notificacoes().size());
		Notification apps = comTitulo("Novidade");
		Notification outra = comTitulo("Aviso");

		assertEquals("Veja os outros apps", apps.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("APP_mARCADOR_DE_TRUCO", apps.getChannelId());
		assertEquals(Apps.class.getName(), aoTocar(apps).getComponent().getClassName());
		assertEquals("Apps", aoTocar(apps).getStringExtra("tela"));
		assertEquals("https://exemplo.test/Apps", aoTocar(apps).getStringExtra("site"));

		assertEquals("Sem tela", outra.extras.getString(Notification.EXTRA_TEXT));
		assertNull(aoTocar(outra).getComponent());
		assertEquals("Nenhuma", aoTocar(outra).getStringExtra("tela"));
	}

	@Test
	public void mensagemSemConteudoSoRegistraENovoTokenERegistrado() {
		entregar(mensagem(null, null, "Apps"));
		assertTrue(notificacoes().isEmpty());
		assertEquals(1, ShadowLog.getLogsForTag("onMessageReceived").size());

		Intent token = new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "abc123");
		entregar(token);
		assertEquals("abc123", ShadowLog.getLogsForTag("newToken").get(0).msg);
		assertTrue(notificacoes().isEmpty());
	}
}
