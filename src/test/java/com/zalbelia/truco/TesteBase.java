/*
 * Subclasses call iniciar() for each launch and then act only through these helpers. Every action
 * that can post work ends by idling the main looper, so dialogs, toasts and started activities are
 * in place before the next assertion runs. Dialog helpers work on the latest shown AlertDialog,
 * and file helpers use the app's private storage, which is shared by all launches in one test.
 */
package com.zalbelia.truco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** What the tests of the main screen do as a user: start it, click, answer dialogs, read files. */
@RunWith(RobolectricTestRunner.class)
public abstract class TesteBase {

	/**
	 * Replaced on each iniciar(); controle lets a test pause and resume that same activity.
	 */
	protected ActivityController<tema_padrao> controle;
	protected tema_padrao app;

	protected tema_padrao iniciar() {
		// Clearing the recorded dialogs first means dialogo() returns only dialogs from this
		// launch, or null if there are none.
		ShadowAlertDialog.reset();
		controle = Robolectric.buildActivity(tema_padrao.class).setup();
		app = controle.get();
		return app;
	}

	protected void ocioso() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void clicar(int id) {
		app.findViewById(id).performClick();
		// Idling after the click lets any dialog or toast the click posts appear before the caller
		// checks.
		ocioso();
	}

	protected void clicar(int id, int vezes) {
		for (int i = 0; i < vezes; i++) {
			clicar(id);
		}
	}

	protected String texto(int id) {
		return ((TextView) app.findViewById(id)).getText().toString();
	}

	protected AlertDialog dialogo() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	protected String tituloDoDialogo() {
		// Reads the custom title view R.id.titulo, so it works only for dialogs built with that
		// layout; the tests read other dialogs' titles through their shadow.
		return ((TextView) dialogo().findViewById(R.id.titulo)).getText().toString();
	}

	/** Clicks a dialog button: AlertDialog.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL. */
	protected void responder(int botao) {
		dialogo().getButton(botao).performClick();
		ocioso();
	}

	protected void digitar(String valor) {
		((EditText) dialogo().findViewById(R.id.imput)).setText(valor);
	}

	protected void menuLateral(int posicao) {
		ListView lista = (ListView) app.findViewById(R.id.lv_sliding_menu);
		// Clicks the drawer row at that position through the list's shadow, as a tap would.
		shadowOf(lista).performItemClick(posicao);
		ocioso();
	}

	protected void itemDaBarra(int id) {
		shadowOf(app).clickMenuItem(id);
		ocioso();
	}

	protected void voltar() {
		// Sends the back key straight to onKeyDown, so it goes through the activity's own key
		// handling.
		app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ocioso();
	}

	protected String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected Intent proximaTela(Activity tela) {
		return shadowOf(tela).getNextStartedActivity();
	}

	protected int fundo(int id) {
		// Returns the drawable resource id the background was created from, so tests can compare
		// it with R.drawable constants.
		return shadowOf(app.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** Installs the speech engine package; enabled false leaves it installed but disabled. */
	protected void instalarFala(boolean ativa) {
		PackageInfo pacote = new PackageInfo();
		pacote.packageName = "com.google.android.tts";
		pacote.applicationInfo = new ApplicationInfo();
		pacote.applicationInfo.packageName = pacote.packageName;
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// Registers the package with the shadow package manager so lookups for that name succeed.
		shadowOf(pm).installPackage(pacote);
		if (!ativa) {
			pm.setApplicationEnabledSetting(pacote.packageName,
					PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
		}
	}

	/**
	 * Searches depth first from raiz for the first TextView whose text equals texto exactly, and
	 * returns null when none does.
	 */
	protected static View comTexto(View raiz, String texto) {
		if (raiz instanceof TextView && texto.equals(((TextView) raiz).getText().toString())) {
			return raiz;
		}
		if (raiz instanceof ViewGroup) {
			ViewGroup grupo = (ViewGroup) raiz;
			for (int i = 0; i < grupo.getChildCount(); i++) {
				View achado = comTexto(grupo.getChildAt(i), texto);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	protected static File arquivo(String nome) {
		return RuntimeEnvironment.getApplication().getFileStreamPath(nome);
	}

	protected static void gravar(String nome, String conteudo) throws Exception {
		// Mode 0 is private mode, which overwrites any existing file.
		try (FileOutputStream saida = RuntimeEnvironment.getApplication().openFileOutput(nome, 0)) {
			saida.write(conteudo.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The file's text, or null when it does not exist. */
	protected static String ler(String nome) throws Exception {
		File f = arquivo(nome);
		// Decodes as UTF-8, the same charset gravar writes with.
		return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
	}
}
