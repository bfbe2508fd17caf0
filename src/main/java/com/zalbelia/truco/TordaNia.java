/*
 * Shows an information screen with the installed app version, a contact e-mail action, a link to
 * the pro app's store page and a banner ad. The version field is filled in onCreate and read again
 * by mail, so mail depends on onCreate having run first. The action bar carries an up button and a
 * rate item with id 3, which onOptionsItemSelected matches.
 */
package com.zalbelia.truco;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class TordaNia extends ActionBarActivity {

	/**
	 * The field starts as a placeholder and is replaced in onCreate by the package versionName or
	 * by the fallback.
	 */
	String version = "Versão";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ricci_software);
		try{
		  // Flags 0 ask for the basic PackageInfo of this app's own package, and versionName comes
		  // from its manifest.
		  PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
		  version = pInfo.versionName;
		}catch(PackageManager.NameNotFoundException e){
			// When the package lookup fails, this literal is used so that the label and the e-mail
			// subject still show a version.
			version = "2.7";
		}
		

			// This lookup runs after setContentView, so the versao view exists. For example, a
			// versionName of "3.0" shows "Versão do app: 3.0".
			TextView text = (TextView) findViewById(R.id.versao);
			text.setText("Versão do app: "+version);
			
		
		

		//Titulo do App
		setTitle("Informações");
		//Botão voltar no ActionBar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		//Adiciona o Banner
		LinearLayout bannerlayout=(LinearLayout)findViewById(R.id.bannerview);
		String sbanner ="ca-app-pub-0000000000000000/0000000000";
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(sbanner);      
        bannerlayout.addView(adView);              
        AdRequest adrequest = new AdRequest.Builder().build();
		adView.loadAd(adrequest);		
		//Banner pronto!
		
	}
	
	public void mail(View view){
		
		// ACTION_SENDTO with a mailto URI limits the handlers to e-mail apps. The subject ends
		// with a space and the version, so version "3.0" gives "...Problema/Sugestão. 3.0".
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
				Uri.parse("mailto:contato@mail.example"));
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,"Marcador de Truco, Problema/Sugestão."+" "+version);
		// createChooser shows the app picker every time, even when a default e-mail app is set.
		startActivity(Intent.createChooser(emailIntent, "Chooser Title"));
		
	}
	
	public void pro(View view){
		String struco = "https://play.google.com/store/apps/details?id=truco.ricci.marcadorPRO";
		Intent truco = new Intent(Intent.ACTION_VIEW);
		truco.setData(Uri.parse(struco));
		startActivity(truco);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		// Id 3 is the value that onOptionsItemSelected checks for.
		MenuItem rateItem = menu.add(0,3,3,"Avaliar App");
		rateItem.setIcon(R.drawable.estrela);
		rateItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
	switch(item.getItemId()){
	
	case 3:{
		String struco = "https://play.google.com/store/apps/details?id=com.zalbelia.truco.br";
		Intent truco = new Intent(Intent.ACTION_VIEW);
		truco.setData(Uri.parse(struco));
		startActivity(truco);
		break;
	}
	// This is the up button enabled in onCreate, and it closes the screen.
	case android.R.id.home:
		this.finish();
		break;
		
	default:
		break;
	}
	// Every item, including unknown ones, is reported as handled.
	return true;
	}
}
