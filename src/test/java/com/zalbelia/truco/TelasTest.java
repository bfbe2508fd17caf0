/*
 * Builds Apps and TordaNia directly, not through TesteBase.iniciar. It checks where each button
 * leads by the activity that button starts next, finding buttons by their visible text with
 * comTexto.
 */
package com.zalbelia.truco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The screens Apps and TordaNia. */
public class TelasTest extends TesteBase {

	/**
	 * Clicks the view whose text is botao and returns the data string of the activity that click
	 * started.
	 */
	private String abrir(Activity tela, String botao) {
		comTexto(tela.getWindow().getDecorView(), botao).performClick();
		return proximaTela(tela).getDataString();
	}

	/**
	 * Both screens share this behavior: menu item 3 opens the app's store listing and the home
	 * item finishes the screen.
	 */
	private void avaliarEVoltar(Activity tela) {
		shadowOf(tela).clickMenuItem(3);
		assertEquals("https://play.google.com/store/apps/details?id=com.zalbelia.truco.br",
				proximaTela(tela).getDataString());
		shadowOf(tela).clickMenuItem(android.R.id.home);
		assertTrue(tela.isFinishing());
	}

	@Test
	public void appsAbreAsLojas() {
		Apps tela = Robolectric.buildActivity(Apps.class).setup().get();
		LinearLayout banner = (LinearLayout) tela.findViewById(R.id.bannerview);
		// The banner holder gets an ad view as its first child.
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertTrue(abrir(tela, "Cacheta").endsWith("id=com.cacheta.ricci.cacheta"));
		assertTrue(abrir(tela, "Minha Comanda").endsWith("id=ricci.comanda.minhacomanda"));
		assertTrue(abrir(tela, "Puxa Assunto").endsWith("id=tordania.puxaassunto"));
		assertTrue(abrir(tela, "Marcador PRO").endsWith("id=truco.ricci.marcadorPRO"));
		avaliarEVoltar(tela);
	}

	@Test
	public void informacoesMostraAVersaoEEnviaEmail() {
		TordaNia tela = Robolectric.buildActivity(TordaNia.class).setup().get();
		assertEquals("Versão do app: 2.7", ((TextView) tela.findViewById(R.id.versao)).getText().toString());
		comTexto(tela.getWindow().getDecorView(), "Enviar e-mail").performClick();
		Intent escolha = proximaTela(tela);
		assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
		// The email intent is wrapped in a chooser as its EXTRA_INTENT, and its subject ends with
		// the version shown on screen.
		Intent email = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("mailto:contato@mail.example", email.getDataString());
		assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" 2.7"));
		assertTrue(abrir(tela, "Marcador PRO").endsWith("id=truco.ricci.marcadorPRO"));
		avaliarEVoltar(tela);
	}
}
