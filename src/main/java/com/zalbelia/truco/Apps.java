/*
 * Shows a screen that lists other apps, with a banner ad at the bottom of its layout. Each button
 * handler builds an ACTION_VIEW intent for a fixed store page URL and starts it. The action bar
 * gets an up button and an "Avaliar App" rate item. The rate item is added with id 3, and
 * onOptionsItemSelected matches that same id.
 */
package com.zalbelia.truco;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Apps extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before findViewById below, or R.id.bannerview is not found and
		// addView fails.
		setContentView(R.layout.apps);
		setTitle("Acme Apps");
		//Adicionar botão voltar no ActionBar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		//Adiciona o Banner
		LinearLayout bannerlayout=(LinearLayout)findViewById(R.id.bannerview);
		String sbanner ="ca-app-pub-0000000000000000/0000000000";
		AdView adView = new AdView(this);
		// The size and unit id are both set before loadAd. The view is attached to bannerlayout
		// before the request is sent.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(sbanner);      
        bannerlayout.addView(adView);              
        AdRequest adrequest = new AdRequest.Builder().build();
		adView.loadAd(adrequest);		
		//Banner pronto!
	}
	
	/**
	 * The View argument is not used. These handlers differ only in the URL they open.
	 */
	public void cacheta(View view){
		String scacheta = "https://play.google.com/store/apps/details?id=com.cacheta.ricci.cacheta";
		Intent cacheta = new Intent(Intent.ACTION_VIEW);
		cacheta.setData(Uri.parse(scacheta));
		startActivity(cacheta);
	}
	
	public void comanda(View view){
		String scomentar = "https://play.google.com/store/apps/details?id=ricci.comanda.minhacomanda";
		Intent comanda = new Intent(Intent.ACTION_VIEW);
		comanda.setData(Uri.parse(scomentar));
		startActivity(comanda);
	}
	
	public void passunto(View view){
		String struco = "https://play.google.com/store/apps/details?id=tordania.puxaassunto";
		Intent truco = new Intent(Intent.ACTION_VIEW);
		truco.setData(Uri.parse(struco));
		startActivity(truco);
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu){
    	super.onCreateOptionsMenu(menu);
    	// The arguments are group 0, item id 3, order 3 and the title. onOptionsItemSelected
    	// relies on id 3.
    	MenuItem rateItem = menu.add(0,3,3,"Avaliar App");
    	rateItem.setIcon(R.drawable.estrela);
    	rateItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    	return true;
    }
	
	public void pro(View view){
		String struco = "https://play.google.com/store/apps/details?id=truco.ricci.marcadorPRO";
		Intent truco = new Intent(Intent.ACTION_VIEW);
		truco.setData(Uri.parse(struco));
		startActivity(truco);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		switch (item.getItemId()){
		case 3:{
			String scomentar = "https://play.google.com/store/apps/details?id=com.zalbelia.truco.br";
			Intent comanda = new Intent(Intent.ACTION_VIEW);
			comanda.setData(Uri.parse(scomentar));
			startActivity(comanda);
			break;
		}
		
		// This is the up button enabled in onCreate. finish closes this screen and returns to the
		// one below it.
		case android.R.id.home:
			finish();
			break;
		default:
			break;
		}	
	// It returns true for every id, including unmatched ones, so no item is passed on as
	// unhandled.
	return true;
	}

}
