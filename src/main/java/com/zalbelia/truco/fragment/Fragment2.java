/*
 * Builds a score screen for two sides labelled "Nós" and "Eles", showing each side's win count and
 * setting the texts of the two side buttons and the "Truco!" button. After filling those views,
 * onCreateView calls temapadrao to read a saved theme number from a private app file, then passes
 * the same root view to the matching tema method. Each tema method looks up the same six views by
 * id and sets background drawables and button text colors, using the newer or older background
 * setter depending on the Android version. Every theme call runs between restau being set to true
 * by onCreateView and set back to false by the theme itself. The score fields nos and eles are
 * read here only once, at view creation, against the limit pmx.
 */
package com.zalbelia.truco.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalbelia.truco.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Scanner;

public class Fragment2 extends Fragment {
	/**
	 * Button references kept after onCreateView: bt for the "Nós" side, bt2 for the "Eles" side
	 * and trc for the truco button, each given its starting text there.
	 */
	Button bt; Button bt2; Button trc;
		/**
		 * Text views for the two side labels (tnn1, tnn2) and the two win counters (vvn for "Nós",
		 * vve for "Eles"), all filled in onCreateView.
		 */
		private TextView tnn1;
		private TextView tnn2;
		private TextView vvn;
		private TextView vve;
		int nos=0;// Valor dados nos
		int eles=0; // Valor dados Eles
		int ve=0; // Vitórias de Eles
		int vn=0;// Vitórias de Nós
		/**
		 * Round counter, set back to 0 whenever either side's score reaches pmx at view creation.
		 */
		int rodada =0;
		/**
		 * Per-side round text, cleared when that side's score reaches pmx: rodada1 follows nos and
		 * rodada2 follows eles.
		 */
		String rodada1="";
		String rodada2="";
		/**
		 * True while a theme is being applied: onCreateView sets it just before each tema call,
		 * and every tema method sets it back to false as its last step.
		 */
		boolean restau =true;
		/**
		 * Copies of the label texts written to tnn2 and tnn1, assigned in onCreateView.
		 */
		String seles="";
		String snos = "";
		/**
		 * Theme number as text, written by each tema method; it starts at "6", the same number
		 * tema6 records.
		 */
		String stema = "6";
		/**
		 * Theme number as an int, set by the tema method that last ran; it stays at its previous
		 * value when no theme is applied.
		 */
		int v =0;
		/**
		 * Score limit: a side whose score is at or above 12 at view creation gets one more win.
		 */
		int pmx =12;
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
								 Bundle savedInstanceState) {
			
			// The view is inflated with attachToRoot false because the fragment framework attaches
			// the returned view to the container itself.
			View rootView = inflater.inflate(R.layout.fragment2, container, false);
			// Example: with nos at 12, vn goes from 0 to 1 and rodada1 and rodada are cleared. The
			// two checks are independent, so if both scores are at or above 12, both sides gain a
			// win. nos is not reset here, so each later call of onCreateView while nos is still at
			// or above pmx adds one more win.
			if(nos>=pmx){
				vn=vn+1;
				rodada1="";
				rodada =0;
			}
			if(eles>=pmx){
				ve=ve+1;
				rodada2="";
				rodada =0;
			}
			
			// Win counts are turned into strings first, because TextView.setText with an int would
			// treat the number as a string resource id.
			vvn = (TextView) rootView.findViewById(R.id.vitn);
			vvn.setText(String.valueOf(vn));
			
			vve = (TextView) rootView.findViewById(R.id.vite);
			vve.setText(String.valueOf(ve));
			
			// Side labels are fixed text. The same strings are copied into snos and seles so the
			// labels can be read without going back to the views.
			tnn1 = (TextView) rootView.findViewById(R.id.cnos);
			tnn1.setText(String.valueOf("Nós"));
			snos="Nós";
			tnn2 = (TextView) rootView.findViewById(R.id.celes);
			tnn2.setText(String.valueOf("Eles"));
			seles="Eles";
			// Both side buttons start with the text "2".
			bt = (Button) rootView.findViewById(R.id.btnos);
			bt.setText("2");
			
			bt2 =(Button) rootView.findViewById(R.id.bteles);
			bt2.setText("2");
			
			trc = (Button) rootView.findViewById(R.id.bttruco);
			trc.setText("Truco!");
			// temapadrao returns 0 when tp.txt is missing. Any number outside 1 to 9 matches no
			// case, so the layout keeps its own backgrounds and v and stema keep their current
			// values. This switch must run after the views above are filled, because the theme
			// methods only restyle views that already exist.
			switch(temapadrao()){
			case 1: restau = true; tema1(rootView);
				break;
			case 2: restau = true; tema2(rootView);
				break;
			case 3: restau = true; tema3(rootView);
				break;
			case 4: restau = true; tema4(rootView);
				break;
			case 5: restau = true; tema5(rootView);
				break;
			case 6: restau = true; tema6(rootView);
			break;
			case 7: restau = true; tema7(rootView);
			break;
			case 8: restau = true; tema8(rootView);
			break;
			case 9: restau = true; tema9(rootView);
			break;
			}		
			
			return rootView;
		}
		
		/**
		 * Theme 1: background traz3, the "Nós" button with the nos drawable and white text, the
		 * "Eles" button with the eles drawable and black text, the truco drawable on the truco
		 * button and menos on both minus buttons. Views are looked up again from rootView instead
		 * of using the fields, so the method works on whatever root view it is given, as long as
		 * it contains the rela, btnos, bteles, bttruco, bt_mnos and bt_meles ids.
		 */
		public void tema1(View rootView){
			v=1;
			stema=String.valueOf(1);
		RelativeLayout fundo = (RelativeLayout) rootView.findViewById(R.id.rela);	
		Button btn = (Button) rootView.findViewById(R.id.btnos);
		Button bte = (Button) rootView.findViewById(R.id.bteles);
		Button btt = (Button) rootView.findViewById(R.id.bttruco);
		Button mnos = (Button) rootView.findViewById(R.id.bt_mnos);
		Button meles = (Button) rootView.findViewById(R.id.bt_meles);
		// The condition is true from API 16 on, where View.setBackground exists. Older versions
		// use setBackgroundDrawable. Both branches apply the same drawables and colors, so a
		// visual change must be made in both.
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
		// Each drawable is loaded through the root layout's Context, which comes from the same
		// inflated view as the buttons.
		fundo.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.traz3));
		btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.nos));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.BLACK);
		bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco));
		mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		}else{
		fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.traz3));
		btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.nos));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.BLACK);
		bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco));
		mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));	
		}
		// Clearing restau marks the end of the theme update started in onCreateView.
		restau = false;	
		}
		/**
		 * Theme 2: same button drawables and text colors as theme 1, but with the fundovermelho
		 * background, truco2 on the truco button and mmenos on both minus buttons.
		 */
		public void tema2(View rootView){
			v=2;
			stema=String.valueOf(2);
		RelativeLayout fundo = (RelativeLayout) rootView.findViewById(R.id.rela);	
		Button btn = (Button) rootView.findViewById(R.id.btnos);
		Button bte = (Button) rootView.findViewById(R.id.bteles);
		Button btt = (Button) rootView.findViewById(R.id.bttruco);
		Button mnos = (Button) rootView.findViewById(R.id.bt_mnos);
		Button meles = (Button) rootView.findViewById(R.id.bt_meles);
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
		fundo.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.fundovermelho));
		btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.nos));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.BLACK);
		bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco2));
		mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		}else{
		fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.fundovermelho));
		btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.nos));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.BLACK);
		bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco2));
		mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));	
		}
		restau = false;	
		}
		
		/**
		 * Theme 3: bg background, and both side buttons use the eles drawable with black text, so
		 * the two sides look the same. It also uses truco2 and mmenos.
		 */
		public void tema3(View rootView){
			v=3;
			stema=String.valueOf(3);
		RelativeLayout fundo = (RelativeLayout) rootView.findViewById(R.id.rela);	
		Button btn = (Button) rootView.findViewById(R.id.btnos);
		Button bte = (Button) rootView.findViewById(R.id.bteles);
		Button btt = (Button) rootView.findViewById(R.id.bttruco);
		Button mnos = (Button) rootView.findViewById(R.id.bt_mnos);
		Button meles = (Button) rootView.findViewById(R.id.bt_meles);
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
		fundo.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.bg));
		btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btn.setTextColor(Color.BLACK);
		bte.setTextColor(Color.BLACK);
		bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco2));
		mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		}else{
		fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.bg));
		btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btn.setTextColor(Color.BLACK);
		bte.setTextColor(Color.BLACK);
		bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco2));
		mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));	
		}
		restau = false;	
		}
		
		/**
		 * Theme 4: traz4 background, the material drawable with white text on both side buttons,
		 * trucom on the truco button and mmenos on the minus buttons.
		 */
		public void tema4(View rootView){
			v=4;
			stema=String.valueOf(4);
		RelativeLayout fundo = (RelativeLayout) rootView.findViewById(R.id.rela);	
		Button btn = (Button) rootView.findViewById(R.id.btnos);
		Button bte = (Button) rootView.findViewById(R.id.bteles);
		Button btt = (Button) rootView.findViewById(R.id.bttruco);
		Button mnos = (Button) rootView.findViewById(R.id.bt_mnos);
		Button meles = (Button) rootView.findViewById(R.id.bt_meles);
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
		fundo.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.traz4));
		btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.material));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.WHITE);
		bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.material));
		btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.trucom));
		mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		}else{
		fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.traz4));
		btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.material));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.WHITE);
		bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.material));
		btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.trucom));
		mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));	
		}
		restau = false;	
		}
		
		/**
		 * Theme 5: trazrua background, both side buttons with the eles drawable and black text,
		 * truco on the truco button and menos on the minus buttons.
		 */
		public void tema5(View rootView){
			v=5;
			stema=String.valueOf(5);
		RelativeLayout fundo = (RelativeLayout) rootView.findViewById(R.id.rela);	
		Button btn = (Button) rootView.findViewById(R.id.btnos);
		Button bte = (Button) rootView.findViewById(R.id.bteles);
		Button btt = (Button) rootView.findViewById(R.id.bttruco);
		Button mnos = (Button) rootView.findViewById(R.id.bt_mnos);
		Button meles = (Button) rootView.findViewById(R.id.bt_meles);
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
		fundo.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.trazrua));
		btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btn.setTextColor(Color.BLACK);
		bte.setTextColor(Color.BLACK);
		bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco));
		mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		}else{
		fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.trazrua));
		btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btn.setTextColor(Color.BLACK);
		bte.setTextColor(Color.BLACK);
		bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco));
		mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));	
		}
		restau = false;	
		}
		/**
		 * Theme 7: identical to theme 1 except for the traz77 background.
		 */
		public void tema7(View rootView){
			v=7;
			stema=String.valueOf(7);
		RelativeLayout fundo = (RelativeLayout) rootView.findViewById(R.id.rela);	
		Button btn = (Button) rootView.findViewById(R.id.btnos);
		Button bte = (Button) rootView.findViewById(R.id.bteles);
		Button btt = (Button) rootView.findViewById(R.id.bttruco);
		Button mnos = (Button) rootView.findViewById(R.id.bt_mnos);
		Button meles = (Button) rootView.findViewById(R.id.bt_meles);
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
		fundo.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.traz77));
		btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.nos));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.BLACK);
		bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco));
		mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		}else{
		fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.traz77));
		btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.nos));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.BLACK);
		bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco));
		mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));	
		}
		restau = false;	
		}
		
		/**
		 * Theme 8: identical to theme 2 except for the bv background.
		 */
		public void tema8(View rootView){
			v=8;
			stema=String.valueOf(8);
		RelativeLayout fundo = (RelativeLayout) rootView.findViewById(R.id.rela);	
		Button btn = (Button) rootView.findViewById(R.id.btnos);
		Button bte = (Button) rootView.findViewById(R.id.bteles);
		Button btt = (Button) rootView.findViewById(R.id.bttruco);
		Button mnos = (Button) rootView.findViewById(R.id.bt_mnos);
		Button meles = (Button) rootView.findViewById(R.id.bt_meles);
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
		fundo.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.bv));
		btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.nos));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.BLACK);
		bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco2));
		mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		}else{
		fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.bv));
		btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.nos));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.BLACK);
		bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco2));
		mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
		meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));	
		}
		restau = false;	
		}
		
		/**
		 * Theme 9: identical to theme 5 except for the trazrua2 background.
		 */
		public void tema9(View rootView){
			v=9;
			stema=String.valueOf(9);
		RelativeLayout fundo = (RelativeLayout) rootView.findViewById(R.id.rela);	
		Button btn = (Button) rootView.findViewById(R.id.btnos);
		Button bte = (Button) rootView.findViewById(R.id.bteles);
		Button btt = (Button) rootView.findViewById(R.id.bttruco);
		Button mnos = (Button) rootView.findViewById(R.id.bt_mnos);
		Button meles = (Button) rootView.findViewById(R.id.bt_meles);
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
		fundo.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.trazrua2));
		btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btn.setTextColor(Color.BLACK);
		bte.setTextColor(Color.BLACK);
		bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco));
		mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		}else{
		fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.trazrua2));
		btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btn.setTextColor(Color.BLACK);
		bte.setTextColor(Color.BLACK);
		bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco));
		mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));	
		}
		restau = false;	
		}
		
		/**
		 * Theme 6: identical to theme 1 except for the padrao background; its number matches the
		 * starting value of stema.
		 */
		public void tema6(View rootView){
			v=6;
			stema=String.valueOf(6);
		RelativeLayout fundo = (RelativeLayout) rootView.findViewById(R.id.rela);	
		Button btn = (Button) rootView.findViewById(R.id.btnos);
		Button bte = (Button) rootView.findViewById(R.id.bteles);
		Button btt = (Button) rootView.findViewById(R.id.bttruco);
		Button mnos = (Button) rootView.findViewById(R.id.bt_mnos);
		Button meles = (Button) rootView.findViewById(R.id.bt_meles);
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
		fundo.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.padrao));
		btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.nos));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.BLACK);
		bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco));
		mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		}else{
		fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.padrao));
		btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.nos));
		btn.setTextColor(Color.WHITE);
		bte.setTextColor(Color.BLACK);
		bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
		btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco));
		mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
		meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));	
		}
		restau = false;	
		}
		
		 // Lê o tema salvo em tp.txt (última linha); 0 se o arquivo não existir
		 public int temapadrao(){
			    	// The file name is used twice: once to resolve the path for the existence
			    	// check and once to open the stream.
			    	String tpp="tp.txt";
			    	// 0 is the result when the file is missing, since no case in onCreateView
			    	// matches it.
			    	int tpi = 0;
			    	// getFileStreamPath resolves the name inside the app's private files
			    	// directory, the same place openFileInput reads from. Checking exists first
			    	// means a missing file leads to returning 0 instead of trying to open it.
			    	File tp = getActivity().getApplicationContext().getFileStreamPath(tpp);
					if (tp.exists()) {
						try {
							FileInputStream tpa =	getActivity().getApplicationContext().openFileInput(tpp);
							Scanner scantp = new Scanner(tpa);
							// Each line overwrites tpi, so the last line wins. Example: a file
							// holding "3", "7" returns 7. hasNext is false once only whitespace is
							// left, so a trailing newline ends the loop cleanly. Every line read
							// must hold an integer once trimmed, because Integer.parseInt throws
							// NumberFormatException otherwise, and the handler below only catches
							// IOException.
							while (scantp.hasNext()) {
								tpi = Integer.parseInt(scantp.nextLine().trim());
							}
							// Closing the Scanner also closes the FileInputStream it wraps.
							scantp.close();
						} catch (IOException e) {
							// On an I/O error a short toast is shown, and tpi keeps whatever it
							// held: 0, or the last line parsed before the error.
							Toast.makeText(getActivity().getApplicationContext(), "Erro de I.O",
									Toast.LENGTH_SHORT).show();
						}
					}
					// The caller treats this value only as a switch key, so any number outside 1
					// to 9 leaves the screen unthemed.
					return tpi;
			    	
			    }
}
