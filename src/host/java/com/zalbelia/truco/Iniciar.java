/*
 * Launches tema_padrao under Robolectric, prints its title and the text of eleven score-board
 * views, then draws the whole window into a bitmap and writes it out as a PNG. NATIVE graphics
 * mode makes drawing produce real pixels instead of an empty image.
 */
package com.zalbelia.truco;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: builds the launcher activity, prints what its main
 * screen shows and saves a picture of it as target/tela.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Iniciar {

	@Test
	public void iniciar() throws Exception {
		// setup() runs the activity through create, start, resume and visible, so the views are
		// laid out with their final sizes before they are read and drawn.
		tema_padrao tela = Robolectric.buildActivity(tema_padrao.class).setup().get();

		System.out.println("Título: " + tela.getTitle());
		int[] ids = {R.id.cnos, R.id.ptn, R.id.vitn, R.id.btnos, R.id.bt_mnos,
				R.id.celes, R.id.pte, R.id.vite, R.id.bteles, R.id.bt_meles, R.id.bttruco};
		for (int id : ids) {
			TextView v = (TextView) tela.findViewById(id);
			// getResourceEntryName turns each id back into its resource name, so every printed
			// line starts with the name of the view it came from.
			System.out.println(tela.getResources().getResourceEntryName(id) + ": " + v.getText());
		}

		View raiz = tela.getWindow().getDecorView();
		Bitmap imagem = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
		raiz.draw(new Canvas(imagem));
		// The path is relative to the working directory, so the target folder must already exist
		// or opening the stream throws.
		try (FileOutputStream saida = new FileOutputStream("target/tela.png")) {
			imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
		}
		System.out.println("Imagem da tela: target/tela.png");
	}
}
