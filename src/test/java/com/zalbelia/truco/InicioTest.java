/*
 * Each test starts tema_padrao through TesteBase and controls it through files in app storage.
 * Files written before iniciar() stand for a saved state, and files read afterwards show what the
 * screen stored. All launches within one test share that storage, so a later iniciar() sees what
 * an earlier one wrote.
 */
package com.zalbelia.truco;

import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zalbelia.truco.fragment.Fragment1;
import com.zalbelia.truco.fragment.Fragment2;
import com.zalbelia.truco.model.ItemSlideMenu;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

/** Start, exit, restore after an unexpected exit, the rating prompt and the overflow menu. */
public class InicioTest extends TesteBase {

	@Test
	public void iniciaNoModoSalvoComMenuTemaEAcoes() throws Exception {
		iniciar();
		assertEquals("Truco Paulista", app.getTitle().toString());
		assertTrue(app.getFragmentManager().findFragmentById(R.id.main_content) instanceof Fragment1);
		assertEquals("1", texto(R.id.btnos));
		ListAdapter menu = ((ListView) app.findViewById(R.id.lv_sliding_menu)).getAdapter();
		assertEquals(8, menu.getCount());
		assertEquals("Remover propagandas", ((ItemSlideMenu) menu.getItem(7)).getTitle());
		Menu barra = new RoboMenu(app);
		app.onCreateOptionsMenu(barra);
		assertEquals("Zerar Placar", barra.findItem(1).getTitle().toString());
		assertEquals("Narrar Partida", barra.findItem(2).getTitle().toString());
		assertNotNull(barra.findItem(R.id.item4));
		assertNotNull(barra.findItem(R.id.item5));

		// frag.txt 1 selects the second mode and tp.txt 3 a theme, and the next launch must apply
		// both: title, fragment, point step and background.
		gravar("frag.txt", "1");
		gravar("tp.txt", "3");
		iniciar();
		assertEquals("Truco Mineiro", app.getTitle().toString());
		assertTrue(app.getFragmentManager().findFragmentById(R.id.main_content) instanceof Fragment2);
		assertEquals("2", texto(R.id.bteles));
		assertEquals(R.drawable.bg, fundo(R.id.rela));
	}

	@Test
	public void voltarNoJogoPerguntaMinimizarOuSair() throws Exception {
		iniciar();
		clicar(R.id.btnos);
		voltar();
		assertEquals("Sair do app", tituloDoDialogo());
		responder(BUTTON_NEUTRAL);
		// The neutral answer only minimizes: rest.txt becomes true so the next launch can offer a
		// restore, and the activity keeps running.
		assertEquals("true", ler("rest.txt"));
		assertFalse(app.isFinishing());

		voltar();
		responder(BUTTON_POSITIVE);
		assertTrue(app.isFinishing());
		// Leaving for good clears both the restore flag and the saved score files.
		assertNull(ler("rest.txt"));
		assertNull(ler("pnos.txt"));
	}

	@Test
	public void voltarNoJogoVazioSaiSemPerguntar() throws Exception {
		iniciar();
		voltar();
		assertNull(dialogo());
		assertTrue(app.isFinishing());
		// With no points scored, back exits at once and records that there is nothing to restore.
		assertEquals("false", ler("rest.txt"));
	}

	private void jogoSalvo() throws Exception {
		gravar("pnos.txt", "5");
		gravar("peles.txt", "15");
		gravar("nnos.txt", "Ana");
		gravar("neles.txt", "Eles");
		gravar("vnos.txt", "2");
		gravar("veles.txt", "1");
		gravar("rnos.txt", "Rodada 1: Mais 3 pontos\nRodada 3: Mais 2 pontos");
		gravar("rodada.txt", "3");
		gravar("tema.txt", "8");
		gravar("rest.txt", "true");
	}

	@Test
	public void restauraOJogoAposSaidaInesperada() throws Exception {
		jogoSalvo();
		iniciar();
		assertEquals("Restaurar Pontução", tituloDoDialogo());
		responder(BUTTON_POSITIVE);
		assertEquals("5", texto(R.id.ptn));
		// peles.txt holds 15, which is above the default target of 12, so the restore puts that
		// side back at 0 and writes 0 back to the file.
		assertEquals("above the target: 0", "0", texto(R.id.pte));
		assertEquals("Ana", texto(R.id.cnos));
		assertEquals("", texto(R.id.lapis1));
		assertEquals("✎", texto(R.id.lapis2));
		assertEquals("2", texto(R.id.vitn));
		assertEquals("1", texto(R.id.vite));
		assertEquals("Rodada 1: Mais 3 pontos\nRodada 3: Mais 2 pontos\n~Restauração~", app.rodada1);
		assertEquals(R.drawable.bv, fundo(R.id.rela));
		assertEquals("0", ler("peles.txt"));

		// rodada.txt said 3, so the next point is logged as round 4, after the marker line.
		clicar(R.id.btnos);
		assertEquals("6", texto(R.id.ptn));
		assertTrue(app.rodada1.endsWith("~Restauração~\nRodada 4: Mais 1 ponto"));
	}

	@Test
	public void cancelarApagaOJogoSalvo() throws Exception {
		jogoSalvo();
		iniciar();
		// The neutral answer on the restore prompt throws the saved game away: default names and
		// scores come back, the files are deleted and the next launch asks nothing.
		responder(BUTTON_NEUTRAL);
		assertEquals("0", texto(R.id.ptn));
		assertEquals("Nós", texto(R.id.cnos));
		assertNull(ler("pnos.txt"));
		assertNull(ler("rest.txt"));
		iniciar();
		assertNull(dialogo());
	}

	@Test
	public void pedeAvaliacaoNoQuintoUso() throws Exception {
		// A stored count of 3 is enough to make this launch show the rating prompt.
		gravar("avalia.txt", "3");
		iniciar();
		assertEquals("Avaliar Marcador", tituloDoDialogo());
		responder(BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, proximaTela(app).getAction());
	}

	@Test
	public void avaliacaoSoNoQuintoUso() throws Exception {
		for (int uso = 1; uso <= 6; uso++) {
			iniciar();
			// Six fresh launches share the same storage, and a dialog appears only on the fifth.
			assertEquals("launch " + uso, uso == 5, dialogo() != null);
		}
		gravar("avalia.txt", "100");
		iniciar();
		// A stored count of 100 is written back as 10 on launch, and no prompt appears.
		assertEquals("10", ler("avalia.txt"));
		assertNull(dialogo());
	}

	@Test
	public void outrosAppsAbreApps() {
		iniciar();
		itemDaBarra(R.id.item4);
		assertEquals(Apps.class.getName(), proximaTela(app).getComponent().getClassName());
	}

	@Test
	public void informacoesAbreTordaNia() {
		iniciar();
		itemDaBarra(R.id.item5);
		assertEquals(TordaNia.class.getName(), proximaTela(app).getComponent().getClassName());
	}
}
