/*
 * Each test starts the main screen fresh and plays it by clicking, then reads the score views, the
 * round histories rodada1 and rodada2, toasts and dialogs. btnos and bteles show how much the next
 * click adds, and bttruco raises that amount for both sides at once; a point click puts it back to
 * the mode's base value.
 */
package com.zalbelia.truco;

import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The score board of the main screen: adding, removing, raising, reports, names, reset, speech. */
public class PlacarTest extends TesteBase {

	/**
	 * Raises the stake once, then checks that the label names the next step and that both point
	 * buttons show the new value.
	 */
	private void confereTruco(int valor, String rotulo) {
		clicar(R.id.bttruco);
		assertEquals(rotulo, texto(R.id.bttruco));
		assertEquals(String.valueOf(valor), texto(R.id.btnos));
		assertEquals(String.valueOf(valor), texto(R.id.bteles));
	}

	@Test
	public void somaPontosAvisaMaoDe11EIniciaNovaPartidaNoAlvo() throws Exception {
		iniciar();
		clicar(R.id.btnos);
		clicar(R.id.bteles);
		assertEquals("1", texto(R.id.ptn));
		assertEquals("1", texto(R.id.pte));
		// Each side keeps its own history, one line per click, numbered by a round counter that
		// both sides share.
		assertEquals("Rodada 1: Mais 1 ponto", app.rodada1);
		assertEquals("Rodada 2: Mais 1 ponto", app.rodada2);

		clicar(R.id.btnos, 10);
		assertEquals("11", texto(R.id.ptn));
		assertEquals("Mão de 11, não peça truco!", toast());

		clicar(R.id.btnos);
		assertEquals("12", texto(R.id.ptn));
		// Reaching the target opens the end-of-match dialog; confirming counts a win, zeroes both
		// scores and saves the files.
		assertEquals("Fim da partida", tituloDoDialogo());
		responder(BUTTON_POSITIVE);
		assertEquals("1", texto(R.id.vitn));
		assertEquals("0", texto(R.id.ptn));
		assertEquals("0", texto(R.id.pte));
		assertEquals("1", ler("vnos.txt"));
		assertEquals("0", ler("pnos.txt"));
	}

	@Test
	public void fimDePartidaLimitaAoAlvoENaoSomaMais() {
		iniciar();
		clicar(R.id.btnos, 10);
		clicar(R.id.bttruco);
		clicar(R.id.btnos);
		assertEquals("12", texto(R.id.ptn));
		// 10 points plus a stake of 3 would make 13, but the score stops at the target of 12 while
		// the history still logs 3 points.
		assertEquals("Rodada 11: Mais 3 pontos", app.rodada1.substring(app.rodada1.lastIndexOf('\n') + 1));
		responder(BUTTON_NEUTRAL);
		// The neutral answer leaves the finished score standing and counts no win.
		assertEquals("12", texto(R.id.ptn));
		assertEquals("0", texto(R.id.vitn));

		clicar(R.id.bteles);
		assertEquals("0", texto(R.id.pte));
		// While a finished score stands, a click by the other side adds nothing and opens a
		// new-match dialog instead.
		assertEquals("Nova Partida", shadowOf(dialogo()).getTitle().toString());
		responder(BUTTON_POSITIVE);
		assertEquals("1", texto(R.id.vitn));
		assertEquals("0", texto(R.id.vite));
		assertEquals("0", texto(R.id.ptn));
		assertEquals("", app.rodada1);
		assertEquals(0, app.rodada);
	}

	@Test
	public void avisosDeMaoDe11EDe10() throws Exception {
		iniciar();
		clicar(R.id.btnos, 11);
		assertEquals("Mão de 11, não peça truco!", toast());
		int avisos = ShadowToast.shownToastCount();
		clicar(R.id.bteles, 11);
		// Once the other side also stands at 11, no further toast appears.
		assertEquals("the side behind at 11 too: no warning", avisos, ShadowToast.shownToastCount());

		gravar("frag.txt", "1");
		iniciar();
		ShadowToast.reset();
		clicar(R.id.bteles, 5);
		assertEquals("10", texto(R.id.pte));
		// In the second mode points go by 2, so five clicks make 10, and that gives its own
		// warning.
		assertEquals("Mão de 10, não peça truco!", toast());

		gravar("frag.txt", "0");
		gravar("pontoss.txt", "15");
		iniciar();
		ShadowToast.reset();
		clicar(R.id.btnos, 11);
		// With a target of 15, reaching 11 shows no warning.
		assertNull("only with the target 12", toast());
	}

	@Test
	public void retiraPontosEAvisaNoZero() {
		iniciar();
		clicar(R.id.btnos, 2);
		clicar(R.id.bttruco);
		clicar(R.id.bt_mnos);
		assertEquals("1", texto(R.id.ptn));
		// A minus click removes only 1 point, logged as Menos, and also resets the raised stake.
		assertTrue(app.rodada1.endsWith("\nRodada 2: Menos 1 ponto"));
		assertEquals("1", texto(R.id.btnos));
		assertEquals("Truco!", texto(R.id.bttruco));

		clicar(R.id.bt_meles);
		assertEquals("0", texto(R.id.pte));
		// At 0 nothing is removed, and a toast says so.
		assertEquals("Não há pontos para retirar", toast());
	}

	@Test
	public void modoMineiroSomaERetiraDois() throws Exception {
		gravar("frag.txt", "1");
		iniciar();
		clicar(R.id.bteles, 2);
		assertEquals("4", texto(R.id.pte));
		assertEquals("Rodada 1: Mais 2 pontos\nRodada 2: Mais 2 pontos", app.rodada2);
		clicar(R.id.bt_meles);
		assertEquals("2", texto(R.id.pte));
		assertEquals("2", texto(R.id.bteles));
	}

	@Test
	public void trucoPaulistaCicla3691212() {
		iniciar();
		// Each label names the stake of the next raise; after 12 the cycle goes back to 1, and a
		// point click also resets it to 1.
		confereTruco(3, " Truco! (6)");
		confereTruco(6, " Truco! (9)");
		confereTruco(9, " Truco! (12)");
		confereTruco(12, " Truco! (1)");
		confereTruco(1, "Truco!");
		confereTruco(3, " Truco! (6)");
		clicar(R.id.bteles);
		assertEquals("3", texto(R.id.pte));
		assertEquals("1", texto(R.id.btnos));
		assertEquals("Truco!", texto(R.id.bttruco));
	}

	@Test
	public void trucoMineiroCicla4610122() throws Exception {
		gravar("frag.txt", "1");
		iniciar();
		// The second mode cycles through 4, 6, 10 and 12, then back to its base of 2.
		confereTruco(4, "Truco (6)");
		confereTruco(6, "Truco (10)");
		confereTruco(10, "Truco (12)");
		confereTruco(12, " Truco! (2)");
		confereTruco(2, "Truco!");
	}

	@Test
	public void cicloCurtoNaMaoDe11EDe10() throws Exception {
		iniciar();
		clicar(R.id.btnos, 11);
		// At 11 the raise only switches between 3 and 1.
		confereTruco(3, "Truco (1)");
		confereTruco(1, "Truco!");
		confereTruco(3, "Truco (1)");

		gravar("pontoss.txt", "15");
		iniciar();
		clicar(R.id.btnos, 11);
		confereTruco(3, " Truco! (6)");
		iniciar();
		clicar(R.id.bteles, 11);
		confereTruco(3, "Truco (1)");

		gravar("frag.txt", "1");
		iniciar();
		clicar(R.id.bteles, 5);
		// In the second mode, a side at 10 switches only between 4 and 2.
		confereTruco(4, "Truco (2)");
		confereTruco(2, "Truco!");
	}

	@Test
	public void relatorioDaRodada() {
		iniciar();
		clicar(R.id.btnos);
		// Clicking a score opens that side's report, with its history in the text and its points
		// and the current round on the buttons.
		clicar(R.id.ptn);
		assertEquals("Relatório de pontos: Nós", tituloDoDialogo());
		assertEquals("Rodada 1: Mais 1 ponto", texto(dialogo().findViewById(R.id.texto)));
		assertEquals("Pontos: 1", dialogo().getButton(BUTTON_POSITIVE).getText().toString());
		assertEquals("Rodada atual: 1", dialogo().getButton(BUTTON_NEUTRAL).getText().toString());

		clicar(R.id.pte);
		// A side with no points gets a fixed message in place of a history.
		assertEquals("Ainda não foram adicionados pontos ao time/jogador: Eles",
				texto(dialogo().findViewById(R.id.texto)));
	}

	private static String texto(View v) {
		return ((TextView) v).getText().toString();
	}

	@Test
	public void renomeiaLados() throws Exception {
		iniciar();
		clicar(R.id.lapis1);
		digitar("Ana");
		responder(BUTTON_POSITIVE);
		assertEquals("Ana", texto(R.id.cnos));
		// After a rename the pencil marker is cleared, and an empty name brings back the default
		// name and its marker.
		assertEquals("", texto(R.id.lapis1));
		assertEquals("Ana", ler("nnos.txt"));

		clicar(R.id.celes);
		digitar("");
		responder(BUTTON_POSITIVE);
		assertEquals("Eles", texto(R.id.celes));
		assertEquals("✎", texto(R.id.lapis2));
	}

	@Test
	public void zeraPlacarPelaBarra() {
		iniciar();
		clicar(R.id.btnos, 3);
		// Bar item 1 resets the score after confirmation and deletes pnos.txt.
		itemDaBarra(1);
		assertEquals("Zerar o placar", tituloDoDialogo());
		responder(BUTTON_POSITIVE);
		assertEquals("0", texto(R.id.ptn));
		assertEquals("Placar Restaurado", toast());
		assertFalse(arquivo("pnos.txt").exists());
	}

	@Test
	public void narraOPlacarComAFala() {
		instalarFala(true);
		iniciar();
		clicar(R.id.btnos);
		// When the speech engine is present, each point is spoken, and bar item 2 speaks the whole
		// score.
		assertEquals("1 ponto para Nós", shadowOf(app.tts).getLastSpokenText());
		itemDaBarra(2);
		assertEquals("O placar é de 1 a 0para Nós", shadowOf(app.tts).getLastSpokenText());
	}

	@Test
	public void semFalaPedeOMotorDeVoz() {
		iniciar();
		itemDaBarra(2);
		assertEquals("Sons no Aplicativo", shadowOf(dialogo()).getTitle().toString());
		responder(BUTTON_POSITIVE);
		Intent loja = proximaTela(app);
		// Without the engine, accepting the prompt starts a link to the engine package's page.
		assertTrue(loja.getDataString().endsWith("id=com.google.android.tts"));

		instalarFala(false);
		iniciar();
		itemDaBarra(2);
		assertEquals("Função Falar", shadowOf(dialogo()).getTitle().toString());
		// With the engine installed but disabled, a different dialog appears and no speech object
		// is made.
		assertNull(app.tts);
	}
}
