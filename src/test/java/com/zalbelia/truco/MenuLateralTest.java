/*
 * Clicks drawer rows by position through TesteBase.menuLateral: 1 switches to the second mode, 2
 * to 6 open the screen, vibration, target, sound and theme dialogs, and 7 starts an outside link.
 * Each test checks both the visible effect and the file the choice is saved in.
 */
package com.zalbelia.truco;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalbelia.truco.fragment.Fragment2;

import org.junit.Test;

import java.time.Duration;

/** The drawer entries: the two modes and the settings dialogs. */
public class MenuLateralTest extends TesteBase {

	/**
	 * Tests pause and resume the activity before calling this, so the bit read here is the one
	 * applied on resume.
	 */
	private boolean telaAcesa() {
		return (app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}

	@Test
	public void trocaDeModoZeraOPlacar() throws Exception {
		iniciar();
		clicar(R.id.btnos, 2);
		menuLateral(1);
		assertEquals("Truco Mineiro", app.getTitle().toString());
		assertTrue(app.getFragmentManager().findFragmentById(R.id.main_content) instanceof Fragment2);
		assertEquals("2", texto(R.id.btnos));
		assertEquals("0", texto(R.id.ptn));
		// Switching mode clears the score and its file, and the point buttons now step by 2.
		assertNull(ler("pnos.txt"));
		clicar(R.id.btnos);
		assertEquals("2", texto(R.id.ptn));
		assertEquals("1", ler("frag.txt"));
	}

	@Test
	public void telaSempreAcesa() throws Exception {
		iniciar();
		menuLateral(2);
		assertEquals("Luz sempre acesa", tituloDoDialogo());
		responder(BUTTON_POSITIVE);
		controle.pause().resume();
		assertTrue(telaAcesa());
		// Choosing to keep the screen on leaves tela.txt absent, while refusing writes false.
		assertNull(ler("tela.txt"));

		menuLateral(2);
		responder(BUTTON_NEGATIVE);
		controle.pause().resume();
		assertFalse(telaAcesa());
		assertEquals("false", ler("tela.txt"));
	}

	@Test
	public void vibracaoDosBotoes() throws Exception {
		iniciar();
		Vibrator vibrador = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		clicar(R.id.bttruco);
		assertTrue(shadowOf(vibrador).isVibrating());
		// Letting a second of main-looper time pass ends the vibration, so the next check starts
		// from a still device.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		menuLateral(3);
		assertEquals("Vibração dos Botões", tituloDoDialogo());
		responder(BUTTON_NEGATIVE);
		assertEquals("false", ler("vibracao.txt"));
		clicar(R.id.bttruco);
		assertFalse(shadowOf(vibrador).isVibrating());

		menuLateral(3);
		responder(BUTTON_POSITIVE);
		clicar(R.id.bttruco);
		assertTrue(shadowOf(vibrador).isVibrating());
		assertEquals("false", ler("vibracao.txt"));
	}

	/**
	 * Types valor and confirms; the target dialog stays the latest one, so a caller can still read
	 * an error from its field.
	 */
	private void definirAlvo(String valor) {
		menuLateral(4);
		digitar(valor);
		responder(BUTTON_POSITIVE);
	}

	@Test
	public void pontuacaoMaximaMudaOAlvo() throws Exception {
		iniciar();
		menuLateral(4);
		assertEquals("Digite a pontuação máxima da partida", tituloDoDialogo());
		assertEquals("12", ((EditText) dialogo().findViewById(R.id.imput)).getHint().toString());
		digitar("6");
		responder(BUTTON_POSITIVE);
		assertEquals("6", ler("pontoss.txt"));
		// With a target of 6, six single points end the match.
		clicar(R.id.btnos, 6);
		assertEquals("Fim da partida", tituloDoDialogo());
	}

	@Test
	public void pontuacaoMaximaAceitaDe6A48() throws Exception {
		iniciar();
		definirAlvo("48");
		assertEquals(48, app.pmx);
		for (String invalido : new String[] {"5", "49"}) {
			// 5 and 49 are outside 6 to 48: the field shows an error, a toast gives the range and
			// pmx keeps 48.
			definirAlvo(invalido);
			EditText campo = (EditText) dialogo().findViewById(R.id.imput);
			assertEquals("Valor inválido", campo.getError().toString());
			assertEquals("Pontuação deve ser entre 6 e 48", toast());
			assertEquals(48, app.pmx);
		}
		definirAlvo(" 24 ");
		assertEquals(24, app.pmx);
		// Eleven digits do not fit in an int, and the field marks them as invalid as well.
		definirAlvo("99999999999");
		assertEquals("Valor inválido", ((EditText) dialogo().findViewById(R.id.imput)).getError().toString());
		definirAlvo("6");
		// An empty entry changes nothing: the target and pontoss.txt both stay at 6.
		definirAlvo("");
		assertEquals(6, app.pmx);
		assertEquals("6", ler("pontoss.txt"));
	}

	@Test
	public void sonsSalvaOsAvisosOuPedeOMotor() throws Exception {
		instalarFala(true);
		iniciar();
		menuLateral(5);
		assertEquals("Avisos sonoros", tituloDoDialogo());
		CheckBox pontos = (CheckBox) dialogo().findViewById(R.id.mpontos);
		assertTrue(((CheckBox) dialogo().findViewById(R.id.monze)).isChecked());
		pontos.setChecked(false);
		responder(BUTTON_POSITIVE);
		// The file stores monze then mpontos, separated by a semicolon, and after resume they
		// become m11 and sapp.
		assertEquals("true;false", ler("sonss.txt"));
		controle.pause().resume();
		assertFalse(app.sapp);
		assertTrue(app.m11);

		// Without the speech engine package, the same row opens the dialog that asks for the
		// engine instead.
		shadowOf(app.getPackageManager()).deletePackage("com.google.android.tts");
		iniciar();
		menuLateral(5);
		assertEquals("Sons no Aplicativo", shadowOf(dialogo()).getTitle().toString());
	}

	@Test
	public void temasAplicamESalvamOPadrao() throws Exception {
		iniciar();
		menuLateral(6);
		comTexto(dialogo().getWindow().getDecorView(), "Azul").performClick();
		ocioso();
		assertFalse(dialogo().isShowing());
		assertEquals(R.drawable.bg, fundo(R.id.rela));
		assertEquals(R.drawable.eles, fundo(R.id.btnos));
		assertEquals("3", ler("tp.txt"));

		// The theme stays in effect after a mode switch, and the new fragment's truco button uses
		// the matching drawable.
		menuLateral(1);
		assertEquals(R.drawable.bg, fundo(R.id.rela));
		assertEquals(R.drawable.truco2, fundo(R.id.bttruco));
	}

	@Test
	public void removerPropagandasAbreALoja() {
		iniciar();
		menuLateral(7);
		assertTrue(proximaTela(app).getDataString().endsWith("id=truco.example.marcadorPRO"));
	}
}
