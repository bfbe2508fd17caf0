/*
 * Keeps a two-side truco scoreboard: buttons add or remove points for "nós" and "eles", a truco
 * button cycles what the next hand is worth, and reaching the maximum score ends a match and
 * counts a win. Mode 0 scores one point per hand and mode 1 two points; the mode is picked from a
 * side drawer whose other entries open settings dialogs. Scores, names, round logs, wins, mode and
 * theme live in fields, and after each change they are written to small app-private text files,
 * one value per file. onCreate reads the mode, a launch count and a restore flag. onResume reloads
 * settings and sets up speech, and gravatexto, restauratexto and excluitexto save, reload and
 * delete the game files.
 */
package com.zalbelia.truco;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zalbelia.truco.adapter.SlidingMenuAdapter;
import com.zalbelia.truco.fragment.Fragment1;
import com.zalbelia.truco.fragment.Fragment2;
import com.zalbelia.truco.model.ItemSlideMenu;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/**
 * All state is kept in instance fields, which the button handlers, dialogs and file helpers read
 * and write directly. A handler changes a field, refreshes the matching TextView by id, and calls
 * gravatexto so the files match the fields.
 */
public class tema_padrao extends ActionBarActivity
{
    /**
     * Current match scores for the "nós" side and the "eles" side. They are shown in the ptn and
     * pte views and saved to pnos.txt and peles.txt. somanos and somaeles clamp the side that
     * crosses pmx back to pmx.
     */
    int nos = 0;
    int eles = 0;
    /**
     * Counts truco presses since the last score change; btruco maps it to vtruco, and every add,
     * remove or reset sets it back to 0.
     */
    int cont = 0;
    /**
     * Matches won by "eles" (ve) and by "nós" (vn). zera raises the count of the side that reached
     * pmx; they are shown in vite and vitn and saved to veles.txt and vnos.txt.
     */
    int ve = 0;
    int vn = 0;
    int r = 0;
    int q = 0;
    /**
     * Hand counter shared by both sides. Each add raises it by one before the log line is written,
     * so the first hand logged is "Rodada 1"; removals log the current number without raising it.
     */
    int rodada = 0;
    /**
     * Points the next add is worth after truco raises. 0 means no truco is pending, and the add
     * then uses the mode's base value (1 or 2). It is set back to 0 after every add and when a
     * mode fragment is loaded.
     */
    int vtruco = 0;
    int fpos = 0;

    /**
     * Enabled setting of the speech engine package read in onResume, or -1 when that package is
     * not installed. Speech is used only when tem is true and this is 0,
     * PackageManager.COMPONENT_ENABLED_STATE_DEFAULT.
     */
    int appstate = 0;
    /**
     * Per-side history shown by tiponos and tipoeles, one "Rodada N: ..." line per change joined
     * by newlines. Saved to rnos.txt and reles.txt.
     */
    String rodada1 = "";
    String rodada2 = "";
    long l = 0;
    /**
     * Last toast shown by toast(), kept so the next call can cancel it first.
     */
    Toast t = null;
    TextToSpeech tts;
    /**
     * Settings: vibration on the score and truco buttons, and keeping the screen on. They are
     * reloaded from vibracao.txt and tela.txt when those files exist.
     */
    boolean vibracao = true;
    boolean acesa = false;
    /**
     * True while a match is in progress and unsaved by an orderly exit. It is written to rest.txt,
     * and onCreate offers to restore the scores when that file reads true.
     */
    boolean rest = false;
    boolean restau = true;
    /**
     * m11 turns on the spoken "Mão de 11/10" warning and sapp turns on spoken score changes.
     * onResume loads them from sonss.txt, or forces both to false when the speech engine is not
     * usable.
     */
    boolean m11 = true;
    boolean sapp = true;
    /**
     * Set to true by onResume once the speech engine package is found among the installed
     * packages.
     */
    boolean tem = false;

    private TextView tnn2;
    private TextView tnn1;
    private TextView tt_eles;
    private TextView tt_nos;
    private TextView vve;
    private TextView vvn;
    boolean sair;

    /**
     * Last saved team names and the theme number as text. gravatexto copies the names from the
     * on-screen views, and stema is written to tema.txt.
     */
    String seles = "";
    String snos = "";
    String stema = "";

    /**
     * Theme number set by the temaN methods. temas() passes it to tp() to record it in tp.txt.
     */
    int v = 0;
    /**
     * Maximum score of a match, 12 by default. maxpontos accepts 6 to 48, and the value is saved
     * to pontoss.txt and reloaded on each resume.
     */
    int pmx = 12;
    /**
     * Scoring mode and drawer position of the active fragment: 0 adds one point per hand, 1 adds
     * two. It is saved to frag.txt only while it holds 0 or 1.
     */
    int frag = 0;

    /**
     * A single interstitial and a single request are reused. displayInterstitial shows the current
     * ad and immediately asks for the next one.
     */
    InterstitialAd propag;
    AdRequest adrequest = new AdRequest.Builder().build();

    /*--MENU LATERAL--*/

    private ActionBarDrawerToggle actionBarDrawerToggle;
    private DrawerLayout drawerLayout;
    private ListView listViewSliding;
    private List<ItemSlideMenu> listSliding;
    private SlidingMenuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // The saved mode has to be known before the title is chosen and the fragment loaded below;
        // with no frag.txt it is 0.
        frag = restaurafrag();
/*--MENU LATERAL--*/

        listViewSliding = (ListView)findViewById( R.id.lv_sliding_menu );
        drawerLayout = (DrawerLayout)findViewById( R.id.drawer_layout );

        // The order of these entries is what replaceFragment switches on: 0 and 1 are scoring
        // modes that swap fragments, and 2 to 7 open settings dialogs or the store page.
        listSliding = new ArrayList<>();
        listSliding.add(new ItemSlideMenu(R.drawable.ic_launcher, "Truco Paulista"));
        listSliding.add(new ItemSlideMenu(R.drawable.ic_launcher, "Truco Mineiro"));
        listSliding.add(new ItemSlideMenu(R.drawable.luz, "Luz sempre acesa"));
        listSliding.add(new ItemSlideMenu(R.drawable.vibrate, "Vibração dos botões"));
        listSliding.add(new ItemSlideMenu(R.drawable.deck, "Pontuação máxima"));
        listSliding.add(new ItemSlideMenu(R.drawable.speak, "Sons no APP"));
        listSliding.add(new ItemSlideMenu(R.drawable.tema, "Temas do APP"));
        listSliding.add(new ItemSlideMenu(R.drawable.pro, "Remover propagandas"));
        adapter = new SlidingMenuAdapter( this, listSliding );
        listViewSliding.setAdapter(adapter );

        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        // frag is 0 or 1 here, so the title is the name of the restored scoring mode.
        setTitle(listSliding.get( frag ).getTitle() );
        drawerLayout.closeDrawer(listViewSliding);

        // Loads the fragment for the restored mode; replaceFragment also clears vtruco.
        replaceFragment( frag );
        // event item clicked
        listViewSliding.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick( AdapterView<?> parent, View view, int position, long id )
            {
                listViewSliding.setItemChecked( position, true );
                // Tapping the mode already in use does nothing. Settings entries (2 to 7) always
                // differ from frag, which is only 0 or 1, so they always open their dialog and
                // leave frag and the title unchanged.
                if(frag != position)
                {
                    replaceFragment( position );
                    if(position == 0 || position == 1)
                    {
                        // frag is set before zeraplacar so the reset labels show the new mode's
                        // base value. For example, moving from mode 0 to 1 relabels both score
                        // buttons "2". The saved game is then deleted, so switching modes discards
                        // the match.
                        frag = position;
                        zeraplacar();
                        excluitexto();
                        setTitle( listSliding.get( position ).getTitle() );
                        frag = position;
                    }
                }
                drawerLayout.closeDrawer(listViewSliding);
            }
        });
// Khoi tao ActionBarDrawerToggle
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_opened, R.string.drawer_closed)
        {
            @Override
            public void onDrawerOpened( View drawerView )
            {
                super.onDrawerOpened( drawerView );
                // Rebuilding the options menu on open and close makes onCreateOptionsMenu run
                // again for the new drawer state.
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed( View drawerView )
            {
                super.onDrawerClosed( drawerView );
                invalidateOptionsMenu();
            }
        };
        // Dat toggle vao drawer
        drawerLayout.setDrawerListener( actionBarDrawerToggle );
        // Launch counter kept in avalia.txt. The first launch writes 0, and each later launch
        // reads the value, adds one and writes it back, so launches 1 to 5 store 0, 1, 2, 3, 4.
        int uso = 0;
        File aval = getFileStreamPath("avalia.txt");

        if(aval.exists())
        {
            try
            {
                FileInputStream avaliar = openFileInput("avalia.txt");
                Scanner scanaval = new Scanner(avaliar);

                while (scanaval.hasNext())
                {
                    String adds = (scanaval.nextLine());
                    uso = Integer.parseInt(adds.trim());
                    uso++;

                    // Past 100 the counter restarts at 10, so 101 becomes 10 and it never again
                    // reaches 4, the value that shows the rating prompt.
                    if (uso > 100)
                    {
                        uso = 10;
                    }
                    avaliarq(uso);
                }
                scanaval.close();
                avaliar.close();
            }
            catch (IOException e)
            {
                Toast.makeText(this, "Erro de I.O", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            // No file yet: write 0 so the next launch finds it.
            avaliarq(uso);
        }

        // With the counter starting at 0, the prompt appears on the fifth launch, when the stored
        // 3 is read and raised to 4.
        if(uso==4)
        {
            android.app.AlertDialog.Builder alertavalia = new android.app.AlertDialog.Builder(this);

            LayoutInflater inflabr = getLayoutInflater();
            View dialoggar = inflabr.inflate(R.layout.alert_avaliar, null);
            alertavalia.setView(dialoggar);

            TextView titulo = (TextView) dialoggar.findViewById(R.id.titulo);
            TextView texto = (TextView) dialoggar.findViewById(R.id.texto);
            titulo.setText("Avaliar Marcador");
            texto.setText("Agora que você já conhece o APP gostaria de avlia-lo na Google Play?\nVocê pode reavaliar o app a cada atualização!.");

            alertavalia.setPositiveButton("Avaliar", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    String scomentar = "https://play.google.com/store/apps/details?id=com.example.truco.br";

                    Intent comanda = new Intent(Intent.ACTION_VIEW);
                    comanda.setData(Uri.parse(scomentar));
                    startActivity(comanda);
                }
            });

            alertavalia.setNeutralButton("Não Gosto do APP", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                }
            });
            // The prompt cannot be dismissed by tapping outside or pressing back; one of the two
            // buttons has to be chosen.
            alertavalia.setCancelable(false);
            alertavalia.show();
        }

        // The ad unit is set before the first load, because the load request depends on it.
        propag = new InterstitialAd(this);
        propag.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        propag.loadAd(adrequest);
        propag.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() { }
        });
        propag.loadAd(adrequest);

        // rest.txt holds "true" or "false" as written by gravatexto. If it is missing, rest keeps
        // its initial false and no restore prompt is shown.
        String crest = "rest.txt";
        File erest = getFileStreamPath(crest);

        if (erest.exists())
        {
            try
            {
                FileInputStream apeles = openFileInput(crest);
                Scanner scpeles = new Scanner(apeles);
                String ssrest = scpeles.nextLine();
                rest = Boolean.parseBoolean(ssrest.trim());
                scpeles.close();
                apeles.close();
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_SHORT).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_SHORT).show();
            }
        }

        // rest being true means the last session saved a match without going through an orderly
        // exit.
        if (rest)
        {
            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
            LayoutInflater inflabr = getLayoutInflater();
            View dialoggar = inflabr.inflate(R.layout.alert_sair, null);
            alertDialog.setView(dialoggar);

            TextView titulo = (TextView) dialoggar.findViewById(R.id.titulo);
            TextView texto = (TextView) dialoggar.findViewById(R.id.texto);
            titulo.setText("Restaurar Pontução");
            texto.setText("Parece que o APP foi encerrado inesperadamente, deseja restaurar a pontuação ? ");

            alertDialog.setPositiveButton("Restaurar", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    // Fields and views are filled from the files first. The files are then deleted
                    // and rewritten from the fields, so they match the restored state, including
                    // the "~Restauração~" marker that restauratexto adds to the logs.
                    restauratexto();
                    excluitexto();
                    gravatexto();
                }
            });
            alertDialog.setNeutralButton("Cancelar", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.cancel();
                    // Declining deletes the saved match files, so the next launch finds no
                    // rest.txt and shows no prompt.
                    excluitexto();
                }
            });
            alertDialog.setCancelable(false);
            alertDialog.show();
        }

        // Reads the theme number from tp.txt (0 when missing) and writes it straight back, so
        // tp.txt exists after every launch.
        int tpi = temapadrao();
        tp(tpi);

/* Vibracao*/
        String virb = "vibracao.txt";
        File vibra = getFileStreamPath(virb);
        // Only an existing file overrides the default; restaura returns true only when the file
        // text contains "true".
        if (vibra.exists())
        {
            vibracao = restaura(virb);
        }
/* Tela Acesa*/
        String terla = "tela.txt";
        File tacesa = getFileStreamPath(terla);
        // The window flag is applied here only when tela.txt exists; otherwise the window keeps
        // its default behavior until onResume runs.
        if (tacesa.exists())
        {
            acesa = restaura(terla);

            if (acesa == true)
            {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            else
            {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /**
     * Shows the ad that is currently loaded, then starts loading the next one so a later call has
     * one ready.
     */
    public void displayInterstitial()
    {
        propag.show();
        propag.loadAd(adrequest);
    }

    /**
     * Saves the launch counter as decimal text. MODE_PRIVATE truncates the file, so it always
     * holds only the latest value.
     */
    public void avaliarq(int val)
    {
        try
        {
            String avalia = "avalia.txt";
            FileOutputStream avaliaq = openFileOutput(avalia, MODE_PRIVATE);
            String s = String.valueOf(val);
            try
            {
                avaliaq.write(s.getBytes());
                avaliaq.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads a saved on/off setting. Every line is appended and trimmed into one string, and the
     * result is true when that text contains "true". A missing file or an I/O failure gives false.
     */
    public Boolean restaura(String caminho)
    {

        Boolean resp = false;
        String conteudo = "";

        File aval = getFileStreamPath(caminho);

        if (aval.exists())
        {
            try
            {
                FileInputStream avaliar = openFileInput(caminho);
                Scanner scanaval = new Scanner(avaliar);

                while (scanaval.hasNext())
                {
                    conteudo += (scanaval.nextLine());
                    conteudo = conteudo.trim();
                }

                // contains rather than equals, so "true" followed by a stray newline or other text
                // still counts. Any text without "true", including an empty file, gives false.
                if(conteudo.contains("true"))
                {
                    resp = true;
                }
                else
                {
                    resp = false;
                }

                scanaval.close();
                avaliar.close();
            }
            catch (IOException e)
            {
                Toast.makeText(this, "Erro de I.O", Toast.LENGTH_SHORT).show();
            }

        }
        return resp;
    }

    /**
     * Returns the whole file as one trimmed string, for example "true;false" from sonss.txt, or ""
     * when the file is missing or cannot be read.
     */
    public String restaurasons(String caminho)
    {
        String conteudo = "";

        File aval = getFileStreamPath(caminho);

        if (aval.exists())
        {
            try
            {
                FileInputStream avaliar = openFileInput(caminho);
                Scanner scanaval = new Scanner(avaliar);

                while (scanaval.hasNext())
                {
                    conteudo += (scanaval.nextLine());
                    conteudo = conteudo.trim();
                }

                scanaval.close();
                avaliar.close();
            }
            catch (IOException e)
            {
                Toast.makeText(this, "Erro de I.O", Toast.LENGTH_SHORT).show();
            }
        }
        return conteudo;
    }

    /**
     * Same reading as restaurasons, used for the single number in pontoss.txt; the caller parses
     * the result as an int.
     */
    public String restaurapontos(String caminho)
    {
        String conteudo = "";

        File aval = getFileStreamPath(caminho);

        if (aval.exists())
        {
            try
            {
                FileInputStream avaliar = openFileInput(caminho);
                Scanner scanaval = new Scanner(avaliar);

                while (scanaval.hasNext())
                {
                    conteudo += (scanaval.nextLine());
                    conteudo = conteudo.trim();
                }
                conteudo = conteudo.trim();
                scanaval.close();
                avaliar.close();
            }
            catch (IOException e)
            {
                Toast.makeText(this, "Erro de I.O", Toast.LENGTH_SHORT).show();
            }
        }
        return conteudo;
    }

    /**
     * Shown when the speech engine package is not installed. The positive button opens the
     * engine's store page through ACTION_VIEW.
     */
    public void alerts()
    {
        AlertDialog.Builder alertavalia = new AlertDialog.Builder(this);
        alertavalia.setTitle("Sons no Aplicativo");

        LayoutInflater inflabr = getLayoutInflater();
        View dialoggar = inflabr.inflate(R.layout.alert_sintese, null);
        alertavalia.setView(dialoggar);

        alertavalia.setPositiveButton("Baixar Agora", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                String urii = "https://play.google.com/store/apps/details?id=com.google.android.tts";

                Intent puxa = new Intent(Intent.ACTION_VIEW);
                puxa.setData(Uri.parse(urii));
                startActivity(puxa);
            }
        });
        alertavalia.show();
    }

    /**
     * Shown when the engine is installed but its enabled setting is not the default. It opens the
     * same store page.
     */
    public void alerts2()
    {
        AlertDialog.Builder alertavalia = new AlertDialog.Builder(this);
        alertavalia.setTitle("Função Falar");
        alertavalia.setMessage(R.string.sintese2);

        LayoutInflater inflabr = getLayoutInflater();
        View dialoggar = inflabr.inflate(R.layout.alert_sintese2, null);
        alertavalia.setView(dialoggar);

        alertavalia.setPositiveButton("Ativar", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                String urii = "https://play.google.com/store/apps/details?id=com.google.android.tts";

                Intent puxa = new Intent(Intent.ACTION_VIEW);
                puxa.setData(Uri.parse(urii));
                startActivity(puxa);
            }
        });
        alertavalia.show();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Scans every installed package for the speech engine package name, because the
        // availability check in this class is based on that package alone.
        List<PackageInfo> apps = getPackageManager().getInstalledPackages(0);
        for (int i =0; i< apps.size();i++)
        {
            PackageInfo p = apps.get(i);
            String pack = p.packageName;
            if(pack.equals("com.google.android.tts"))
            {
                tem = true;
                // Setting i to the list size ends the for loop after the first match.
                i=apps.size();
            }
        }

        // getApplicationEnabledSetting is called only for a package known to be installed; -1
        // marks "not installed" for the later checks.
        if(tem ==true)
        {
            appstate = getPackageManager().getApplicationEnabledSetting("com.google.android.tts");
        }
        else
        {
            appstate = -1;
        }

        // Reloaded on every resume, so a vibration change made only "Esta vez" is replaced by the
        // saved value whenever vibracao.txt exists.
        String virb = "vibracao.txt";
        File vibb = getFileStreamPath(virb);

        if(vibb.exists())
        {
            vibracao = restaura(virb);
        }

        if(tem == true && appstate == 0)
        {

        }
        else
        {

        }

        // Speech is set up only when the engine package is installed and still in its default
        // enabled state (0). In every other case the two speech flags are switched off in the else
        // branch.
        if(tem ==true && appstate == 0)
        {
            // A new engine instance is created on every resume, after the previous one is shut
            // down; the language is set to Brazilian Portuguese once it has initialised.
            if (tts != null)
            {
                tts.shutdown();
            }
            tts=new TextToSpeech(this, new TextToSpeech.OnInitListener()
            {
                @Override
                public void onInit(int status)
                {
                    // Runs when the engine has finished starting. The language is set to Brazilian
                    // Portuguese, and a blank utterance is queued with QUEUE_FLUSH.
                    Locale PT_BRASIL = new Locale("pt", "BR");
                    tts.setLanguage(PT_BRASIL);
                    tts.speak("  ", TextToSpeech.QUEUE_FLUSH, null);
                }
            });

            // sonss.txt holds "m11;sapp", as written by sons(). For example, "true;false" turns on
            // the "Mão de 11" warning and turns off spoken score changes.
            String som = "sonss.txt";
            File pon = getFileStreamPath(som);

            if(pon.exists())
            {
                String conteudo = restaurasons(som);
                String[] vet = conteudo.split(";");

                vet[0] = vet[0].trim();
                vet[1] = vet[1].trim();

                if (vet[0].contains("true"))
                {
                    m11 = true;
                }
                else
                {
                    m11 = false;
                }

                if (vet[1].contains("true"))
                {
                    sapp = true;
                }
                else
                {
                    sapp = false;
                }
            }
        }
        else
        {
            // Every tts.speak in this class is behind sapp, m11 or this same tem/appstate test.
            // Forcing both flags off keeps those calls from running when no engine was created.
            m11 = false;
            sapp = false;
        }

        String pontoss = "pontoss.txt";
        File pmax = getFileStreamPath(pontoss);

        // The stored maximum score replaces the default 12 on every resume.
        if(pmax.exists())
        {
            String conteudo = restaurapontos(pontoss);
            pmx = Integer.parseInt(conteudo.trim());
        }

        // Requests a new ad only if the last one was shown or has not finished loading.
        if (!propag.isLoaded())
        {
            propag.loadAd(adrequest);
        }

/* Tela Acesa*/
        String terla = "tela.txt";
        File tacesa = getFileStreamPath(terla);
        if (tacesa.exists())
        {
            acesa = restaura(terla);
        }
        // Applied on every resume, so the window flag follows acesa after returning to the app.
        // acesa is first reloaded from tela.txt when that file exists.
        if (acesa == true)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else
        {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Removes points from "eles": 1 in mode 0, or up to 2 in mode 1. It logs the change, speaks it
     * when enabled, saves, and resets a pending truco's counter and the button labels.
     */
    public void meles(View view)
    {
        if (vibracao == true)
        {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(60);
        }

        // A zero score cannot go lower; the toast is shown and only the label reset below runs.
        if(eles>0)
        {
            tnn2 = (TextView) findViewById(R.id.celes);

            if(frag == 0)
            {
                eles--;

                rodada2 = rodada2.trim();
                // The log is trimmed first so a leading newline never builds up. The line uses the
                // current hand number; for example, at rodada 3 it appends "Rodada 3: Menos 1
                // ponto".
                rodada2 += "\nRodada " + rodada + ": Menos 1 ponto";
                if (sapp == true && eles < pmx)
                {
                    tts.speak("Menos 1 ponto para " + tnn2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
            else
            {
                eles--;
                // A score of 1 (an odd target reached in this mode) goes only down to 0.
                if (eles > 0)
                {
                    eles--;
                }

                rodada2 = rodada2.trim();
                rodada2 += "\nRodada " + rodada + ": Menos 2 pontos";
                if (sapp == true && eles < pmx)
                {
                    tts.speak("Menos 2 pontos para " + tnn2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }

            tt_eles = (TextView) findViewById(R.id.pte);

            String sseles = String.valueOf(eles);
            tt_eles.setText(sseles);

            // Saved right away so a restore after an unexpected exit shows the lowered score.
            gravatexto();

            q++;
        }
        else
        {
            toast("Não há pontos para retirar");
        }

        // Any score change ends the truco sequence: cont returns to 0 and the buttons show the
        // mode's base value again ("1" or "2").
        cont = 0;
        Button bt = (Button) findViewById(R.id.btnos);
        Button bt2 = (Button) findViewById(R.id.bteles);
        Button trc = (Button) findViewById(R.id.bttruco);

        if (frag == 0)
        {
            String stt = "1";
            bt.setText(stt);
            bt2.setText(stt);
        }
        else
        {
            String stt = "2";
            bt.setText(stt);
            bt2.setText(stt);
        }
        trc.setText("Truco!");
    }

    /**
     * Removes points from "nós", mirroring meles but with nos, rodada1 and the cnos and ptn views.
     */
    public void mnos(View view)
    {
        if (vibracao == true)
        {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(60);
        }

        if (nos > 0)
        {
            tnn1 = (TextView) findViewById(R.id.cnos);

            if(frag == 0)
            {
                nos--;

                rodada1 = rodada1.trim();
                rodada1 += "\nRodada " + rodada + ": Menos 1 ponto";
                if (sapp == true && nos < pmx)
                {
                    tts.speak("Menos 1 ponto para " + tnn1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
            else
            {
                nos--;
                // A score of 1 (an odd target reached in this mode) goes only down to 0.
                if (nos > 0)
                {
                    nos--;
                }

                rodada1 = rodada1.trim();
                rodada1 += "\nRodada " + rodada + ": Menos 2 pontos";
                if (sapp == true && nos < pmx)
                {
                    tts.speak("Menos 2 pontos para " + tnn1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }


            tt_nos = (TextView) findViewById(R.id.ptn);

            String ssnos = String.valueOf(nos);
            tt_nos.setText(ssnos);

            gravatexto();

            r++;
        }
        else
        {
            toast("Não há pontos para retirar");
        }

        cont = 0;

        Button bt = (Button) findViewById(R.id.btnos);
        Button bt2 = (Button) findViewById(R.id.bteles);
        Button trc = (Button) findViewById(R.id.bttruco);

        if (frag == 0)
        {
            String stt = "1";
            bt.setText(stt);
            bt2.setText(stt);
        }
        else
        {
            String stt = "2";
            bt.setText(stt);
            bt2.setText(stt);
        }

        trc.setText("Truco!");
    }

    /**
     * While sair is false, the back action sends the task to the background instead of finishing
     * the activity.
     */
    @Override
    // Back do tablet
    public void onBackPressed()
    {
        if (sair)
        {

        }
        else
        {
            moveTaskToBack(true);
        }
    }

    /**
     * Handles the hardware back key. An empty scoreboard exits at once. Otherwise a dialog offers
     * to exit, which discards the match, or to minimize, which keeps it for restoring.
     */
    @Override
    // tecla fisca
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean resp = true;

        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // The board counts as empty only when both scores, both win counts and the truco
            // counter are all 0.
            Boolean ptn = (eles == 0) & (nos == 0) & (ve == 0) & (vn == 0) & (cont == 0);

            if (ptn == true)
            {
                rest = false;
                gravatexto();
                finish();
            }
            else
            {
                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
                LayoutInflater inflabr = getLayoutInflater();
                View dialoggar = inflabr.inflate(R.layout.alert_sair, null);
                alertDialog.setView(dialoggar);

                TextView titulo = (TextView) dialoggar.findViewById(R.id.titulo);
                TextView texto = (TextView) dialoggar.findViewById(R.id.texto);
                titulo.setText("Sair do app");
                texto.setText("Deseja realmente sair do app ? Os pontos serão zerados!");

                alertDialog.setPositiveButton("Sair", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The files are written first and then the game files are deleted.
                        // frag.txt is not in excluitexto's list, so the mode is kept, while
                        // rest.txt is removed and no restore prompt follows on the next launch.
                        rest = false;
                        gravatexto();
                        excluitexto();
                        finish();
                    }
                });

                alertDialog.setNeutralButton("Minimizar", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Minimizing marks the match as unfinished and saves it, so rest.txt reads
                        // true and the next onCreate offers to restore it.
                        moveTaskToBack(true);
                        dialog.cancel();
                        sair = false;
                        rest = true;
                        gravatexto();
                    }
                });

                alertDialog.show();
            }
        }
        else
        {
            // Other keys are passed to the default handling and its result is returned; back is
            // always reported as handled.
            resp = super.onKeyDown(keyCode, event);
        }
        return resp;
    }

    /**
     * Shows the "nós" log under the current team name, with the score and current round on the two
     * buttons. Both buttons only close the dialog.
     */
    public void tiponos(View view)
    {
        tnn1 = (TextView) findViewById(R.id.cnos);
        String snos = tnn1.getText().toString();

        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflabr = getLayoutInflater();
        View dialoggar = inflabr.inflate(R.layout.alert_sair, null);
        alertDialog.setView(dialoggar);

        TextView titulo = (TextView) dialoggar.findViewById(R.id.titulo);
        TextView texto = (TextView) dialoggar.findViewById(R.id.texto);
        titulo.setText("Relatório de pontos: " + snos);

        // With no logged change, a placeholder sentence naming the team is shown instead of an
        // empty dialog.
        if (rodada1 == "")
        {
            texto.setText("Ainda não foram adicionados pontos ao time/jogador: " + snos);
        }
        else
        {
            texto.setText(rodada1);
        }

        alertDialog.setPositiveButton("Pontos: " + nos, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });

        alertDialog.setNeutralButton("Rodada atual: " + rodada, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Same report as tiponos for the "eles" side, using rodada2, eles and the celes view.
     */
    public void tipoeles(View view)
    {
        tnn2 = (TextView) findViewById(R.id.celes);
        String seles = tnn2.getText().toString();

        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflabr = getLayoutInflater();
        View dialoggar = inflabr.inflate(R.layout.alert_sair, null);
        alertDialog.setView(dialoggar);

        TextView titulo = (TextView) dialoggar.findViewById(R.id.titulo);
        TextView texto = (TextView) dialoggar.findViewById(R.id.texto);
        titulo.setText("Relatório de pontos: " + seles);

        if (rodada2 == "")
        {
            texto.setText("Ainda não foram adicionados pontos ao time/jogador: " + seles);
        }
        else
        {
            texto.setText(rodada2);
        }

        alertDialog.setPositiveButton("Pontos: " + eles, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });

        alertDialog.setNeutralButton("Rodada atual: " + rodada, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Adds a hand to "nós". The value is vtruco when a truco is pending, otherwise the mode's
     * base. It checks for match end, saves, warns about "Mão de 11/10" and resets the truco state.
     */
    public void somanos(View view)
    {
        if (!propag.isLoaded())
        {
            propag.loadAd(adrequest);
        }

        // Points are added only while neither side has reached pmx. Once a match has ended, a
        // further press adds nothing but still reaches the end-of-match check below and shows the
        // dialog again.
        Boolean nnn = (nos < pmx) & (eles < pmx);

        if (nnn == true)
        {
            tnn1 = (TextView) findViewById(R.id.cnos);

            // A pending truco adds its full value. For example, with nos 5 and vtruco 6, nos
            // becomes 11, the log gets "Mais 6 pontos", and the phone vibrates for 80 ms instead
            // of 60.
            if (vtruco != 0)
            {
                nos = (nos + vtruco);

                rodada++;

                rodada1 = rodada1.trim();

                if (rodada1 == "")
                {
                    rodada1 = "Rodada " + rodada + ": Mais " + vtruco + " pontos";
                }
                else
                {
                    rodada1 += "\nRodada " + rodada + ": Mais " + vtruco + " pontos";
                }

                if (sapp == true && nos < pmx)
                {
                    tts.speak(vtruco + " pontos para " + tnn1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
                else if (sapp == true && nos >= pmx)

                {
                    tts.speak("Fim da partida " + pmx + " a " + eles + " para" + tnn1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }

                if (vibracao == true)
                {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(80);
                }
            }
            else
            {
                // With no truco, mode 0 adds 1 and mode 1 adds 2. The speech says "Fim da partida"
                // once the new score reaches pmx.
                if(frag == 0)
                {
                    nos++;

                    if (sapp == true && nos < pmx)
                    {
                        tts.speak("1 ponto para " + tnn1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                    }
                    else if (sapp == true && nos >= pmx)

                    {
                        tts.speak("Fim da partida " + pmx + " a " + eles+ " para" + tnn1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                    }

                }
                else
                {
                    nos++;
                    nos++;

                    if (sapp == true && nos < pmx)
                    {
                        tts.speak("2 pontos para " + tnn1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                    }
                    else if (sapp == true && nos >= pmx)
                    {
                        tts.speak("Fim da partida " + pmx + " a " + eles + " para" + tnn1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

                // The hand number rises before the log line is written, so the entry shows the
                // hand that was just scored.
                rodada++;

                if (rodada1 == "")
                {
                    if(frag == 0)
                    {
                        rodada1 = "Rodada " + rodada + ": Mais 1 ponto";
                    }
                    else
                    {
                        rodada1 = "Rodada " + rodada + ": Mais 2 pontos";
                    }
                }
                else
                {
                    if(frag == 0)
                    {
                        rodada1 += "\nRodada " + rodada + ": Mais 1 ponto";
                    }
                    else
                    {
                        rodada1 += "\nRodada " + rodada + ": Mais 2 pontos";
                    }
                }

                if (vibracao == true)
                {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(60);
                }
            }
        }

        // Checked after every add, whether or not points were added this time.
        if (nos >= pmx || eles >= pmx)
        {
            displayInterstitial();

            if(nos >= pmx || eles >= pmx)
            {
                // Only the side that crossed is clamped. For example, pmx 12, nos 10 and a truco
                // of 3 gives 13, which becomes 12. At most one side can cross in a press, since
                // both had to be below pmx for points to be added.
                if(nos >= pmx)
                {
                    nos = pmx;
                }
                else
                {
                    eles = pmx;
                }

                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
                LayoutInflater inflabr = getLayoutInflater();
                View dialoggar = inflabr.inflate(R.layout.alert_sair, null);
                alertDialog.setView(dialoggar);

                TextView titulo = (TextView) dialoggar.findViewById(R.id.titulo);
                TextView texto = (TextView) dialoggar.findViewById(R.id.texto);

                titulo.setText("Fim da partida");
                texto.setText("Deseja iniciar uma nova partida ?");

                alertDialog.setPositiveButton("Iniciar", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // zera counts the win and clears the match, and gravatexto saves the
                        // cleared state at once.
                        zera();
                        gravatexto();
                    }
                });

                alertDialog.setNeutralButton("Cancelar", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        propag.loadAd(adrequest);
                    }
                });

                alertDialog.show();
            }
        }
        // Every add marks the match as unsaved-on-exit, so an unexpected close leads to the
        // restore prompt.
        rest = true;
        gravatexto();

        if(frag == 0)
        {
            // The warning is shown only with the default maximum of 12: in mode 0 when "nós" has
            // exactly 11 and "eles" fewer. For example, 11 to 9 warns, but 11 to 11 does not.
            Boolean mao11 = (nos == 11) & (eles < 11) & (pmx == 12);

            if (mao11 == true)
            {
                toast("Mão de 11, não peça truco!");
                if (m11 == true)
                {
                    tts.speak("Mão de 11", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        }
        else
        {
            // Mode 1 uses 10 instead of 11, since scores move in steps of two.
            Boolean mao10 = (nos == 10) & (eles < 10) & (pmx == 12);

            if (mao10 == true)
            {
                toast("Mão de 10, não peça truco!");
                if (m11 == true)
                {
                    tts.speak("Mão de 10", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        }

        tt_nos = (TextView) findViewById(R.id.ptn);
        String ssnos = String.valueOf(nos);
        tt_nos.setText(ssnos);

        tt_eles = (TextView) findViewById(R.id.pte);
        String sseles = String.valueOf(eles);
        tt_eles.setText(sseles);

        // Same reset as after a removal: cont to 0 and the base labels. vtruco is cleared at the
        // end so the next add uses the base value again.
        cont = 0;
        Button bt = (Button) findViewById(R.id.btnos);
        Button bt2 = (Button) findViewById(R.id.bteles);
        Button trc = (Button) findViewById(R.id.bttruco);
        if (frag == 0)
        {
            String stt = "1";
            bt.setText(stt);
            bt2.setText(stt);
        }
        else
        {
            String stt = "2";
            bt.setText(stt);
            bt2.setText(stt);
        }
        trc.setText("Truco!");

        vtruco = 0;
    }

    /**
     * Adds a hand to "eles"; the same steps as somanos with the sides swapped. Here the
     * end-of-match dialog uses a plain title and message instead of the custom layout.
     */
    public void somaeles(View view)
    {
        if (!propag.isLoaded())
        {
            propag.loadAd(adrequest);
        }

        Boolean nnn = (nos < pmx) & (eles < pmx);

        if (nnn == true)
        {
            tnn2 = (TextView) findViewById(R.id.celes);

            if (vtruco != 0)
            {
                eles = (eles + vtruco);

                rodada++;

                rodada2 = rodada2.trim();

                if (rodada2 == "")
                {
                    rodada2 = "Rodada " + rodada + ": Mais " + vtruco + " pontos";
                }
                else
                {
                    rodada2 += "\nRodada " + rodada + ": Mais " + vtruco + " pontos";
                }

                if (sapp == true && eles < pmx)
                {
                    tts.speak(vtruco + " pontos para " + tnn2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
                else if (sapp == true && eles >= pmx)

                {
                    tts.speak("Fim da partida " + pmx + " a " + nos + " para" + tnn2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }

                if (vibracao == true)
                {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(80);
                }
            }
            else
            {
                if(frag == 0)
                {
                    eles++;

                    if (sapp == true && eles < pmx)
                    {
                        tts.speak("1 ponto para " + tnn2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                    }
                    else if (sapp == true && eles >= pmx)

                    {
                        tts.speak("Fim da partida " + pmx + " a " + nos + " para" + tnn2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                    }

                }
                else
                {
                    eles++;
                    eles++;

                    if (sapp == true && eles < pmx)
                    {
                        tts.speak("2 pontos para " + tnn2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                    }
                    else if (sapp == true && eles >= pmx)

                    {
                        tts.speak("Fim da partida " + pmx + " a " + nos + " para" + tnn2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

                rodada++;

                if (rodada2 == "")
                {
                    if(frag == 0)
                    {
                        rodada2 = "Rodada " + rodada + ": Mais 1 ponto";
                    }
                    else
                    {
                        rodada2 = "Rodada " + rodada + ": Mais 2 pontos";
                    }
                }
                else
                {
                    if(frag == 0)
                    {
                        rodada2 += "\nRodada " + rodada + ": Mais 1 ponto";
                    }
                    else
                    {
                        rodada2 += "\nRodada " + rodada + ": Mais 2 pontos";
                    }
                }

                if (vibracao == true)
                {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(60);
                }
            }
        }

        // The end of the match is checked and handled as in somanos: ad, clamp of the side that
        // crossed, and a dialog offering a new match.
        if (nos >= pmx || eles >= pmx)
        {
            displayInterstitial();
            if(nos >= pmx || eles >= pmx)
            {
                if(nos >= pmx)
                {
                    nos = pmx;
                }
                else
                {
                    eles = pmx;
                }

                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
                alertDialog.setTitle("Nova Partida");
                alertDialog.setMessage("Deseja iniciar nova partida?");

                alertDialog.setPositiveButton("Iniciar", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        zera();
                        gravatexto();
                    }
                });

                alertDialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        propag.loadAd(adrequest);
                    }
                });
                alertDialog.show();
            }
        }

        rest = true;
        gravatexto();

        if(frag == 0)
        {
            Boolean mao11 = (eles == 11) & (nos < 11) & (pmx == 12);
            if (mao11 == true)
            {
                toast("Mão de 11, não peça truco!");
                if (m11 == true)
                {
                    tts.speak("Mão de 11", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        }
        else
        {
            Boolean mao10 = (eles == 10) & (nos < 10) & (pmx == 12);
            if (mao10 == true)
            {
                toast("Mão de 10, não peça truco!");
                if (m11 == true)
                {
                    tts.speak("Mão de 10", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        }

        tt_nos = (TextView) findViewById(R.id.ptn);
        String ssnos = String.valueOf(nos);
        tt_nos.setText(ssnos);

        tt_eles = (TextView) findViewById(R.id.pte);
        String sseles = String.valueOf(eles);
        tt_eles.setText(sseles);

        cont = 0;
        Button bt = (Button) findViewById(R.id.btnos);
        Button bt2 = (Button) findViewById(R.id.bteles);
        Button trc = (Button) findViewById(R.id.bttruco);

        if (frag == 0)
        {
            String stt = "1";
            bt.setText(stt);
            bt2.setText(stt);
        }
        else
        {
            String stt = "2";
            bt.setText(stt);
            bt2.setText(stt);
        }

        trc.setText("Truco!");
        vtruco = 0;
    }

    /**
     * Each press advances the truco counter and sets vtruco to the value the next add will award.
     * That value is shown on both score buttons, and the truco button shows the value of the next
     * raise.
     */
    public void btruco(View view)
    {
        if (vibracao == true)
        {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(80);
        }

        cont++;

        if(frag == 0)
        {
            // In mode 0 a side at 11 takes the two-step path: the first press makes the hand worth
            // 3, and the second press drops it back to 1 and restarts the count.
            Boolean tmao11 = (eles == 11) || ((nos == 11) & (pmx == 12));
            if (tmao11)
            {
                if (cont == 1)
                {
                    vtruco = 3;
                    Button trc = (Button) findViewById(R.id.bttruco);
                    trc.setText("Truco (1)");
                }
                else
                {
                    vtruco = 1;
                    cont = 0;
                    Button trc = (Button) findViewById(R.id.bttruco);
                    trc.setText("Truco!");
                }
            }
            else
            {
                // Outside "mão de 11" the presses cycle the values 3, 6, 9, 12 and then back to 1
                // on the fifth press, when cont wraps to 0.
                if (cont <= 5)
                {
                    if (cont == 5)
                    {
                        cont = 0;
                    }

                    if (cont == 0)
                    {
                        vtruco = 1;
                        Button trc = (Button) findViewById(R.id.bttruco);
                        trc.setText("Truco!");
                    }
                    else
                    {
                        // For example, cont 2 gives vtruco 6, and the label offers (2+1)*3 = 9. At
                        // cont 4 (value 12) the label shows 1, the value after the next wrap.
                        vtruco = cont * 3;
                        if (cont >= 4)
                        {
                            int ttruco = 1;
                            Button trc = (Button) findViewById(R.id.bttruco);
                            trc.setText(" Truco! " + "(" + +ttruco + ")");
                        }
                        else
                        {
                            int ttruco = (cont + 1) * 3;
                            Button trc = (Button) findViewById(R.id.bttruco);
                            trc.setText(" Truco! " + "(" + +ttruco + ")");
                        }
                    }
                }
            }

            Button bt2 = (Button) findViewById(R.id.bteles);
            bt2.setText("" + vtruco);
            Button bt = (Button) findViewById(R.id.btnos);
            bt.setText("" + vtruco);
        }
        else
        {
            // Mode 1 uses the same two-step path at 10: the first press makes the hand worth 4
            // ("Truco (2)"), and the second returns to 2.
            Boolean tmao11 = (eles == 10) || ((nos == 10) & (pmx == 12));
            if (tmao11)
            {
                if (cont == 1)
                {
                    vtruco = 4;
                    Button trc = (Button) findViewById(R.id.bttruco);
                    trc.setText("Truco (2)");
                }
                else
                {
                    vtruco = 2;
                    cont = 0;
                    Button trc = (Button) findViewById(R.id.bttruco);
                    trc.setText("Truco!");
                }
            }
            else
            {
                // Mode 1 cycles 4, 6, 10, 12 and back to 2, each value set directly. For example,
                // cont 3 sets 10 and the label offers 12, and cont 4 sets 12 and the label shows
                // 2.
                if (cont <= 5)
                {
                    if (cont == 5)
                    {
                        cont = 0;
                    }

                    if (cont == 0)
                    {
                        vtruco = 2;
                        Button trc = (Button) findViewById(R.id.bttruco);
                        trc.setText("Truco!");
                    }
                    else if (cont == 1)
                    {
                        vtruco = 4;
                        Button trc = (Button) findViewById(R.id.bttruco);
                        trc.setText("Truco (" + (+vtruco + 2) + ")");
                    }
                    else if (cont == 2)
                    {
                        vtruco = 6;
                        Button trc = (Button) findViewById(R.id.bttruco);
                        trc.setText("Truco (10)");
                    }
                    else if (cont == 3)
                    {
                        vtruco = 10;
                        Button trc = (Button) findViewById(R.id.bttruco);
                        trc.setText("Truco (" + (vtruco + 2) + ")");
                    }
                    else if (cont == 4)
                    {
                        vtruco = 12;
                        int ttruco = 2;
                        Button trc = (Button) findViewById(R.id.bttruco);
                        trc.setText(" Truco! " + "(" + +ttruco + ")");
                    }
                }
            }
            Button bt2 = (Button) findViewById(R.id.bteles);
            bt2.setText("" + vtruco);
            Button bt = (Button) findViewById(R.id.btnos);
            bt.setText("" + vtruco);
        }
    }

    /**
     * Edits the "nós" team name. The dialog is filled with the last saved name in snos.
     */
    public void nomenos(View view)
    {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);

        LayoutInflater inflabr = getLayoutInflater();
        View dialogView = inflabr.inflate(R.layout.alert_add_jogador, null);
        alertDialog.setView(dialogView);

        final TextView input = (TextView) dialogView.findViewById(R.id.imput);
        input.setText(snos);

        alertDialog.setPositiveButton("Definir", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                TextView input = (TextView) dialogView.findViewById(R.id.imput);
                String nadd = input.getText().toString();

                tnn1 = (TextView) findViewById(R.id.cnos);
                tnn1.setHint(snos);
                nadd = nadd.trim();

                // Blank input (after trimming) keeps the current name, copies it back into snos
                // and saves. A non-empty name replaces the text and clears the lapis1 marker.
                if (nadd.length() > 0)
                {
                    tnn1.setText(nadd);
                    TextView l1 = (TextView) findViewById(R.id.lapis1);
                    l1.setText("");
                    gravatexto();
                }
                else
                {
                    tnn1 = (TextView) findViewById(R.id.cnos);
                    snos = tnn1.getText().toString();
                    tnn1.setText(snos);
                    gravatexto();
                }
            }
        });
        alertDialog.setNeutralButton("Cancelar", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    /**
     * Edits the "eles" team name. It works like nomenos but with seles and the celes and lapis2
     * views.
     */
    public void nomeeles(View view)
    {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflabr = getLayoutInflater();
        View dialogView = inflabr.inflate(R.layout.alert_add_jogador, null);
        alertDialog.setView(dialogView);

        final TextView input = (TextView) dialogView.findViewById(R.id.imput);
        input.setText(seles);

        alertDialog.setPositiveButton("Definir", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                TextView input = (TextView) dialogView.findViewById(R.id.imput);
                String eadd = input.getText().toString();
                eadd = eadd.trim();

                if (eadd.length() > 0)
                {
                    tnn2 = (TextView) findViewById(R.id.celes);
                    tnn2.setText(eadd);
                    TextView l2 = (TextView) findViewById(R.id.lapis2);
                    l2.setText("");
                    gravatexto();
                }
                else
                {
                    tnn2 = (TextView) findViewById(R.id.celes);
                    seles = tnn2.getText().toString();
                    tnn2.setText(seles);
                    gravatexto();
                }
            }
        });

        alertDialog.setNeutralButton("Cancelar", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Offers to turn button vibration on or off. The dialog text names the action that a press
     * would take, based on the current setting.
     */
    public void vibra()
    {
        String func;
        if (vibracao == true)
        {
            func = "Desativar";
        }
        else
        {
            func = "Ativar";
        }

        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflabr = getLayoutInflater();
        View dialoggar = inflabr.inflate(R.layout.alert_sair, null);
        alertDialog.setView(dialoggar);

        TextView titulo = (TextView) dialoggar.findViewById(R.id.titulo);
        TextView texto = (TextView) dialoggar.findViewById(R.id.texto);
        titulo.setText("Vibração dos Botões");
        texto.setText(func + " vibração dos botões de adicionar ponto, remover ponto e botão truco");

        // Changes the setting in memory only; the next onResume reloads vibracao.txt when it
        // exists and may undo the change.
        alertDialog.setPositiveButton("Esta vez", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                if (vibracao == true)
                {
                    vibracao = false;
                }
                else
                {
                    vibracao = true;
                }

                displayInterstitial();
            }
        });

        // Changes the setting and writes it to vibracao.txt, so it survives restarts and resumes.
        alertDialog.setNegativeButton("Sempre", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                if (vibracao == true)
                {
                    vibracao = false;
                }
                else
                {
                    vibracao = true;
                }
                displayInterstitial();
                vbracao();
            }
        });

        alertDialog.setNeutralButton("Cancelar", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Offers to keep the screen on or let it turn off. Neither button touches the window flag
     * itself; FLAG_KEEP_SCREEN_ON follows acesa the next time onResume runs.
     */
    public void luzacesa()
    {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflabr = getLayoutInflater();
        View dialoggar = inflabr.inflate(R.layout.alert_sair, null);
        alertDialog.setView(dialoggar);

        TextView titulo = (TextView) dialoggar.findViewById(R.id.titulo);
        TextView texto = (TextView) dialoggar.findViewById(R.id.texto);
        titulo.setText("Luz sempre acesa");

        if (acesa == false)
        {
            texto.setText("Manter a tela do smartphone sempre ligada ?");
        }
        else
        {
            texto.setText("Deixar que a tela se apague no tempo padrão?");
        }

        alertDialog.setPositiveButton("Esta vez", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                if (acesa == true)
                {
                    acesa = false;
                }
                else
                {
                    acesa = true;
                }
                displayInterstitial();
            }
        });

        alertDialog.setNegativeButton("Sempre", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                if (acesa == true)
                {
                    acesa = false;
                }
                else
                {
                    acesa = true;
                }
                displayInterstitial();
                tacesa();
            }
        });

        alertDialog.setNeutralButton("Cancelar", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Asks for a new maximum score. The field hint shows the current pmx, and accepted values are
     * saved through pontos() to pontoss.txt.
     */
    public void maxpontos()
    {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflabr = getLayoutInflater();
        View dialoggar = inflabr.inflate(R.layout.alert_pontos, null);
        alertDialog.setView(dialoggar);
        TextView titulo = (TextView) dialoggar.findViewById(R.id.titulo);
        titulo.setText("Digite a pontuação máxima da partida");

        final EditText input = (EditText) dialoggar.findViewById(R.id.imput);
        input.setHint(String.valueOf(pmx));

        alertDialog.setPositiveButton("Definir", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                EditText input = (EditText) dialoggar.findViewById(R.id.imput);
                String eadd = input.getText().toString();

                eadd = eadd.trim();

                // Empty input leaves pmx unchanged; only the ad below is shown.
                if (!eadd.equals(""))
                {
                    // Text that is not a number (too many digits, say) is rejected as out of range.
                    int ptss;
                    try
                    {
                        ptss = Integer.parseInt(eadd);
                    }
                    catch (NumberFormatException e)
                    {
                        ptss = 0;
                    }
                    // Both ends are inclusive: 6 and 48 are accepted, and 5 or 49 are rejected
                    // with an error and a toast. A change does not alter scores already on the
                    // board.
                    if ((ptss <= 48) & (ptss >= 6))
                    {
                        pmx = ptss;
                        pontos(pmx);
                    }
                    else
                    {
                        input.setError("Valor inválido");
                        toast("Pontuação deve ser entre 6 e 48");
                    }
                }
                // The ad is shown after Definir whether or not the value was accepted.
                displayInterstitial();
            }
        });
        alertDialog.setNeutralButton("Cancelar", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Shows two checkboxes pre-checked from m11 and sapp. Saving copies their states back to the
     * fields and writes sonss.txt.
     */
    public void alertsons()
    {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflabr = getLayoutInflater();
        View dialogView = inflabr.inflate(R.layout.alertsounds, null);
        alertDialog.setView(dialogView);

        TextView titulo = (TextView) dialogView.findViewById(R.id.titulo);
        titulo.setText("Avisos sonoros");

        CheckBox cm11 = (CheckBox) dialogView.findViewById(R.id.monze);
        if (m11 == true)
        {
            cm11.setChecked(true);
        }

        CheckBox mpt = (CheckBox) dialogView.findViewById(R.id.mpontos);
        if (sapp == true)
        {
            mpt.setChecked(true);
        }

        alertDialog.setPositiveButton("Salvar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                CheckBox cm11 = (CheckBox) dialogView.findViewById(R.id.monze);
                CheckBox mpt = (CheckBox) dialogView.findViewById(R.id.mpontos);

                if (cm11.isChecked())
                {
                    m11 = true;
                }
                else
                {
                    m11 = false;
                }
                if (mpt.isChecked())
                {
                    sapp = true;
                }
                else
                {
                    sapp = false;
                }
                // Saved at once, and onResume reloads the same file, so the choice survives
                // resumes.
                sons();
            }
        });
        alertDialog.setNeutralButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Asks before clearing the whole scoreboard. Confirming clears scores, wins, logs and the
     * saved game files through zeraplacar.
     */
    public void alertzera()
    {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflabr = getLayoutInflater();
        View dialoggar = inflabr.inflate(R.layout.alert_sair, null);
        alertDialog.setView(dialoggar);

        TextView titulo = (TextView) dialoggar.findViewById(R.id.titulo);
        TextView texto = (TextView) dialoggar.findViewById(R.id.texto);
        titulo.setText("Zerar o placar");
        texto.setText("Deseja realmente zerar o placar ?");

        alertDialog.setPositiveButton("Zerar", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                zeraplacar();
                toast("Placar Restaurado");
            }
        });

        alertDialog.setNeutralButton("Cancelar", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Adds two action-bar items with ids 1 and 2, shown as icons, then appends the items from
     * main_menu. onOptionsItemSelected matches these ids.
     */
    @Override
    //icone na action bar
    public boolean onCreateOptionsMenu(Menu menu)
    {
        //add menu
        MenuItem m1 = menu.add( 0, 1, 1, "Zerar Placar");
        m1.setIcon(R.drawable.reset);
        m1.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        MenuItem m2 = menu.add( 2, 2, 2, "Narrar Partida");
        m2.setIcon(R.drawable.falae);
        m2.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        getMenuInflater().inflate(R.menu.main_menu, menu);

        return true;
    }

    @Override
    // clique nos icones da action bar
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Ids 1 and 2 are the items added in onCreateOptionsMenu. item4 and item5 come from the
        // inflated menu and start the Apps and TordaNia activities.
        switch (item.getItemId())
        {
            case 1:
                //item 1 clicked
                alertzera();
                break;

            case 2:
                //item 2 clicked
                    narrar();
                break;

            case R.id.item4:
                Intent app = new Intent(this,Apps.class);
                startActivity(app);
                break;

            case R.id.item5:
                Intent def = new Intent(this,TordaNia.class);
                startActivity(def);
                break;
        }
        //config slide menu
        if ( actionBarDrawerToggle.onOptionsItemSelected( item ) )
        {

        }
        // The drawer toggle call above opens or closes the drawer when the home icon is tapped;
        // its result is not used, and super is returned in every case.
        return super.onOptionsItemSelected( item );
    }

    /**
     * syncState sets the drawer indicator to match the drawer's open or closed state once the
     * activity has been restored.
     */
    @Override
    protected void onPostCreate( Bundle savedInstanceState )
    {
        super.onPostCreate( savedInstanceState );
        actionBarDrawerToggle.syncState();
    }
/*--MENU LATERAL--*/
    // phtuong thuc thay the Fragment
    private void replaceFragment( int pos )
    {
        // Positions 0 and 1 load a scoring fragment and clear vtruco; positions 2 to 7 only open a
        // dialog or the store page, so no transaction is made for them.
        Fragment fragment = null;
        fpos = pos;
        switch ( pos ){
            case 0:
                fragment = new Fragment1();
                vtruco = 0;
                break;
            case 1:
                fragment = new Fragment2();
                vtruco = 0;
                break;
            case 2:
                luzacesa();
                break;
            case 3:
                vibra();
                break;
            case 4:
                maxpontos();
                break;
            case 5:
                // Three outcomes from onResume's checks: engine usable, so the sound settings
                // dialog opens; engine not installed, so alerts() opens; installed but not in the
                // default state, so alerts2() opens.
                if (tem == true && appstate == 0)
                {
                    alertsons();
                }
                else if (tem == false)
                {
                    alerts();
                }
                else if (tem == true && appstate != 0)
                {
                    alerts2();
                }
                break;
            case 6:
                temas();
                break;
            case 7:
                pro();
                break;
            // Any position outside 0 to 7 loads the mode 0 fragment.
            default:
                fragment = new Fragment1();
                break;
        }

        if ( fragment != null )
        {
            FragmentManager fragmentManager = getFragmentManager();
            //phtuong thuc de thay the
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            //truyen fragment vao
            //gan id va fragment can thay the
            transaction.replace( R.id.main_content, fragment );
            // Each mode switch is pushed on the back stack. The back key is handled in onKeyDown,
            // which does not call super for it.
            transaction.addToBackStack( null );
            //cau lenh xac nhan thay the
            transaction.commit();

        }
    }

    /**
     * Cancelling the previous toast makes rapid calls replace the message shown instead of queuing
     * them one after another.
     */
    public void toast(String texto)
    {
        if(t !=null)
        {
            t.cancel();
        }

        t = Toast.makeText(getApplication().getApplicationContext(), texto, Toast.LENGTH_LONG);
        t.show();
    }

    /**
     * Opens the store page of another app through ACTION_VIEW, from drawer position 7.
     */
    public void pro()
    {
        String sup = "https://play.google.com/store/apps/details?id=truco.example.marcadorPRO";
        Intent up = new Intent(Intent.ACTION_VIEW);
        up.setData(Uri.parse(sup));
        startActivity(up);
    }

    /**
     * Shows the theme picker. Each of the ten buttons applies its theme, shows an ad, records the
     * theme number in tp.txt and closes the dialog. The dialog cannot be cancelled, so a theme has
     * to be chosen.
     */
    public void temas()
    {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflabr = getLayoutInflater();
        View dialogView = inflabr.inflate(R.layout.alert_tema, null);
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);

        Button buttons[] = new Button[10];
        // The shown dialog is kept so the click handlers can dismiss it.
        final AlertDialog d = alertDialog.show();
        buttons[0] = (Button) dialogView.findViewById(R.id.as);
        buttons[1] = (Button) dialogView.findViewById(R.id.padrao);
        buttons[2] = (Button) dialogView.findViewById(R.id.estrada2);
        buttons[3] = (Button) dialogView.findViewById(R.id.vinho);
        buttons[4] = (Button) dialogView.findViewById(R.id.estrada);
        buttons[5] = (Button) dialogView.findViewById(R.id.azul);
        buttons[6] = (Button) dialogView.findViewById(R.id.material);
        buttons[7] = (Button) dialogView.findViewById(R.id.madeira);
        buttons[8] = (Button) dialogView.findViewById(R.id.vazul);
        buttons[9] = (Button) dialogView.findViewById(R.id.futebol);

        final Button bt[] = buttons;

        bt[0].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // The number saved is the v set by the temaN method, not the button's index. For
                // example, the "padrao" button (index 1) calls tema6, so tp.txt gets 6.
                tema1(bt[0]);
                displayInterstitial();
                tp(v);
                d.dismiss();
            }
        });
        bt[1].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                tema6(bt[1]);
                displayInterstitial();
                tp(v);
                d.dismiss();
            }
        });
        bt[2].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                tema9(bt[2]);
                displayInterstitial();
                tp(v);
                d.dismiss();
            }
        });
        bt[3].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                tema8(bt[3]);
                displayInterstitial();
                tp(v);
                d.dismiss();
            }
        });
        bt[4].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                tema5(bt[4]);
                displayInterstitial();
                tp(v);
                d.dismiss();
            }
        });
        bt[5].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                tema3(bt[5]);
                displayInterstitial();
                tp(v);
                d.dismiss();
            }
        });
        bt[6].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                tema4(bt[6]);
                displayInterstitial();
                tp(v);
                d.dismiss();
            }
        });
        bt[7].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                tema7(bt[7]);
                displayInterstitial();
                tp(v);
                d.dismiss();
            }
        });
        bt[8].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                tema2(bt[8]);
                displayInterstitial();
                tp(v);
                d.dismiss();
            }
        });
        bt[9].setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                tema10(bt[9]);
                displayInterstitial();
                tp(v);
                d.dismiss();
            }
        });
    }

    /**
     * Applies theme 1: the background of the rela layout, the score, truco and minus button
     * drawables, and the score button text colors. stema and v are set so the theme is saved with
     * the game.
     */
    public void tema1(View view)
    {
        v = 1;
        stema = "1";
        RelativeLayout fundo =(RelativeLayout) findViewById(R.id.rela);
        Button btn = (Button)findViewById(R.id.btnos);
        Button bte = (Button)findViewById(R.id.bteles);
        Button btt= (Button)findViewById(R.id.bttruco);

        Button mnos = (Button)findViewById(R.id.bt_mnos);
        Button meles = (Button)findViewById(R.id.bt_meles);

        // setBackground exists only from API 16, so newer devices use it and older ones fall back
        // to setBackgroundDrawable with the same drawables.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            fundo.setBackground( fundo.getContext().getResources().getDrawable(R.drawable.traz3));
            btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        else
        {
            fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.traz3));
            btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        // Every temaN method sets restau to false after applying its drawables.
        restau = false;
    }

    /**
     * Theme 2 has its own background, the truco2 truco drawable and the mmenos minus buttons; the
     * score buttons are the same as in theme 1.
     */
    public void tema2(View view)
    {
        v = 2;
        stema = "2";
        RelativeLayout fundo =(RelativeLayout) findViewById(R.id.rela);
        Button btn = (Button)findViewById(R.id.btnos);
        Button bte = (Button)findViewById(R.id.bteles);
        Button btt= (Button)findViewById(R.id.bttruco);

        Button mnos = (Button)findViewById(R.id.bt_mnos);
        Button meles = (Button)findViewById(R.id.bt_meles);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            fundo.setBackground( fundo.getContext().getResources().getDrawable(R.drawable.fundovermelho));
            btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco2));

            mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
            meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
        }
        else
        {
            fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.fundovermelho));
            btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco2));

            mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
            meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
        }
        restau = false;
    }

    /**
     * Theme 3 uses the "eles" drawable and black text on both score buttons.
     */
    public void tema3(View view)
    {
        v = 3;
        stema = "3";
        RelativeLayout fundo =(RelativeLayout) findViewById(R.id.rela);
        Button btn = (Button) findViewById(R.id.btnos);
        Button bte = (Button) findViewById(R.id.bteles);
        Button btt = (Button) findViewById(R.id.bttruco);

        Button mnos = (Button)findViewById(R.id.bt_mnos);
        Button meles = (Button)findViewById(R.id.bt_meles);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            fundo.setBackground( fundo.getContext().getResources().getDrawable(R.drawable.bg));
            btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btn.setTextColor(0xFF000000);
            bte.setTextColor(0xFF000000);
            bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco2));

            mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
            meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
        }
        else
        {
            fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.bg));
            btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btn.setTextColor(0xFF000000);
            bte.setTextColor(0xFF000000);
            bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco2));

            mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
            meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
        }
        restau = false;
    }

    /**
     * Theme 4 uses the "material" drawable and white text on both score buttons, with the trucom
     * truco button.
     */
    public void tema4(View view)
    {
        v = 4;
        stema = "4";
        RelativeLayout fundo =(RelativeLayout) findViewById(R.id.rela);
        Button btn = (Button)findViewById(R.id.btnos);
        Button bte = (Button)findViewById(R.id.bteles);
        Button btt= (Button)findViewById(R.id.bttruco);

        Button mnos = (Button)findViewById(R.id.bt_mnos);
        Button meles = (Button)findViewById(R.id.bt_meles);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            fundo.setBackground( fundo.getContext().getResources().getDrawable(R.drawable.traz4));
            btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.material));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFFFFFFFF);
            bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.material));
            btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.trucom));

            mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
            meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
        }
        else
        {
            fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.traz4));
            btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.material));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFFFFFFFF);
            bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.material));
            btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.trucom));

            mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
            meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
        }
        restau = false;
    }

    /**
     * Theme 5 uses the "eles" style on both score buttons with the plain truco and minus
     * drawables.
     */
    public void tema5(View view)
    {
        v = 5;
        stema = "5";
        RelativeLayout fundo =(RelativeLayout) findViewById(R.id.rela);
        Button btn = (Button)findViewById(R.id.btnos);
        Button bte = (Button)findViewById(R.id.bteles);
        Button btt= (Button)findViewById(R.id.bttruco);

        Button mnos = (Button)findViewById(R.id.bt_mnos);
        Button meles = (Button)findViewById(R.id.bt_meles);

        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            fundo.setBackground( fundo.getContext().getResources().getDrawable(R.drawable.trazrua));
            btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btn.setTextColor(0xFF000000);
            bte.setTextColor(0xFF000000);
            bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        else
        {
            fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.trazrua));
            btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btn.setTextColor(0xFF000000);
            bte.setTextColor(0xFF000000);
            bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        restau=false;
    }

    /**
     * Theme 7 differs from theme 1 only in the background drawable.
     */
    public void tema7(View view)
    {
        v = 7;
        stema = "7";
        RelativeLayout fundo =(RelativeLayout) findViewById(R.id.rela);
        Button btn = (Button)findViewById(R.id.btnos);
        Button bte = (Button)findViewById(R.id.bteles);
        Button btt= (Button)findViewById(R.id.bttruco);

        Button mnos = (Button)findViewById(R.id.bt_mnos);
        Button meles = (Button)findViewById(R.id.bt_meles);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            fundo.setBackground( fundo.getContext().getResources().getDrawable(R.drawable.traz77));
            btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        else
        {
            fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.traz77));
            btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        restau = false;
    }

    /**
     * Theme 8 pairs its own background with the truco2 and mmenos drawables.
     */
    public void tema8(View view)
    {
        v = 8;
        stema = "8";
        RelativeLayout fundo =(RelativeLayout) findViewById(R.id.rela);
        Button btn = (Button)findViewById(R.id.btnos);
        Button bte = (Button)findViewById(R.id.bteles);
        Button btt= (Button)findViewById(R.id.bttruco);

        Button mnos = (Button)findViewById(R.id.bt_mnos);
        Button meles = (Button)findViewById(R.id.bt_meles);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            fundo.setBackground( fundo.getContext().getResources().getDrawable(R.drawable.bv));
            btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco2));

            mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
            meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
        }
        else
        {
            fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.bv));
            btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco2));

            mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
            meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.mmenos));
        }
        restau = false;
    }

    /**
     * Theme 9 matches theme 5 apart from the background drawable.
     */
    public void tema9(View view)
    {
        v = 9;
        stema = "9";
        RelativeLayout fundo =(RelativeLayout) findViewById(R.id.rela);
        Button btn = (Button)findViewById(R.id.btnos);
        Button bte = (Button)findViewById(R.id.bteles);
        Button btt= (Button)findViewById(R.id.bttruco);

        Button mnos = (Button)findViewById(R.id.bt_mnos);
        Button meles = (Button)findViewById(R.id.bt_meles);

        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            fundo.setBackground( fundo.getContext().getResources().getDrawable(R.drawable.trazrua2));
            btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btn.setTextColor(0xFF000000);
            bte.setTextColor(0xFF000000);
            bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        else
        {
            fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.trazrua2));
            btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btn.setTextColor(0xFF000000);
            bte.setTextColor(0xFF000000);
            bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        restau = false;
    }

    /**
     * Theme 10 differs from theme 1 only in the background drawable.
     */
    public void tema10(View view)
    {
        v = 10;
        stema = "10";
        RelativeLayout fundo =(RelativeLayout) findViewById(R.id.rela);
        Button btn = (Button)findViewById(R.id.btnos);
        Button bte = (Button)findViewById(R.id.bteles);
        Button btt= (Button)findViewById(R.id.bttruco);

        Button mnos = (Button)findViewById(R.id.bt_mnos);
        Button meles = (Button)findViewById(R.id.bt_meles);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            fundo.setBackground( fundo.getContext().getResources().getDrawable(R.drawable.traz10));
            btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        else
        {
            fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.traz10));
            btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        restau = false;
    }

    /**
     * Theme 6 uses the "padrao" background with the button drawables of theme 1. The "padrao"
     * button in the picker selects it.
     */
    public void tema6(View view)
    {
        v = 6;
        stema = "6";
        RelativeLayout fundo =(RelativeLayout) findViewById(R.id.rela);
        Button btn = (Button)findViewById(R.id.btnos);
        Button bte = (Button)findViewById(R.id.bteles);
        Button btt= (Button)findViewById(R.id.bttruco);

        Button mnos = (Button)findViewById(R.id.bt_mnos);
        Button meles = (Button)findViewById(R.id.bt_meles);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            fundo.setBackground( fundo.getContext().getResources().getDrawable(R.drawable.padrao));
            btn.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackground(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        else
        {
            fundo.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.padrao));
            btn.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.nos));
            btn.setTextColor(0xFFFFFFFF);
            bte.setTextColor(0xFF000000);
            bte.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.eles));
            btt.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.truco));

            mnos.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
            meles.setBackgroundDrawable(fundo.getContext().getResources().getDrawable(R.drawable.menos));
        }
        restau = false;
    }

    /**
     * Writes the whole game state, one value per file in app-private storage. MODE_PRIVATE truncates
     * each file, so each file holds only the latest value. Each file has its own try block, so a
     * failure on one does not stop the rest.
     */
    public void gravatexto()
    {
        // The mode file is written only for the two scoring modes, so frag.txt always holds 0 or
        // 1.
        if (frag == 0 || frag == 1)
        {
            try
            {
                String name = "frag.txt";
                FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);
                try
                {
                    String sseles = String.valueOf(frag);
                    arquivog.write(sseles.getBytes());
                    arquivog.close();
                }
                catch (IOException ioe)
                {
                    Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
                }
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
            }
        }
        try
        {
            String name = "peles.txt";
            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);
            try
            {
                String sseles = String.valueOf(eles);
                arquivog.write(sseles.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
        try
        {
            String name = "pnos.txt";
            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);
            try
            {
                String ssnos = String.valueOf(nos);
                arquivog.write(ssnos.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
        try
        {
            String name = "nnos.txt";
            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);
            try
            {
                // The name is read from the on-screen view, not from the field, and the snos field
                // is updated on the way; the same happens for seles below.
                tnn1 = (TextView) findViewById(R.id.cnos);
                snos = tnn1.getText().toString();
                arquivog.write(snos.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
        try
        {
            String name = "neles.txt";
            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);

            try
            {
                tnn2 = (TextView) findViewById(R.id.celes);
                seles = tnn2.getText().toString();
                arquivog.write(seles.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
        try
        {
            String name = "veles.txt";
            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);
            try
            {
                String vive = String.valueOf(ve);
                arquivog.write(vive.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
        try
        {
            String name = "vnos.txt";
            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);

            try
            {
                String vivn = String.valueOf(vn);
                arquivog.write(vivn.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
        try
        {
            String name = "rnos.txt";
            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);

            try
            {
                arquivog.write(rodada1.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
        try
        {
            String name = "reles.txt";
            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);
            try
            {
                arquivog.write(rodada2.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
        try
        {
            String name = "rodada.txt";
            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);
            try
            {
                String ssroda = String.valueOf(rodada);
                arquivog.write(ssroda.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
        try
        {
            String name = "rest.txt";
            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);
            try
            {
                String ssress = String.valueOf(rest);
                arquivog.write(ssress.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
        try
        {
            String name = "tema.txt";
            // When no theme has been chosen in this session, the number from tp.txt is used, or 0
            // if that file is missing.
            if (stema == "")
            {
                stema = String.valueOf(temapadrao());
            }

            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);
            try
            {
                arquivog.write(stema.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fills fields and views from the game files written by gravatexto. Each file is read only if
     * it exists, and a failure on one file does not stop the others.
     */
    public void restauratexto()
    {
        String cpnos = "pnos.txt";
        File pnois = getFileStreamPath(cpnos);
        if (pnois.exists())
        {
            try
            {
                FileInputStream apnois = openFileInput(cpnos);
                Scanner scpnos = new Scanner(apnois);
                String ssnoss = scpnos.nextLine().trim();
                nos = Integer.parseInt(ssnoss);
                // A saved score above the current maximum restarts at 0. For example, 14 saved
                // with pmx 12 comes back as 0. pmx is already loaded, since this runs from a
                // dialog answered after onResume.
                if (nos > pmx)
                {
                    nos = 0;
                    ssnoss = String.valueOf(nos);
                }
                scpnos.close();
                apnois.close();

                tt_nos = (TextView) findViewById(R.id.ptn);
                tt_nos.setText(ssnoss);
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_SHORT).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_SHORT).show();
            }
        }
        String cpeles = "peles.txt";
        if (getFileStreamPath(cpeles).exists())
        {
            try
            {
                FileInputStream apeles = openFileInput(cpeles);
                Scanner scpeles = new Scanner(apeles);
                String sselss = scpeles.nextLine().trim();
                eles = Integer.parseInt(sselss);
                if (eles > pmx)
                {
                    eles = 0;
                    sselss = String.valueOf(eles);
                }
                scpeles.close();
                apeles.close();

                tt_eles = (TextView) findViewById(R.id.pte);
                tt_eles.setText(sselss);
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_SHORT).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_SHORT).show();
            }
        }
        String cneles = "neles.txt";
        if (getFileStreamPath(cneles).exists())
        {
            try
            {
                FileInputStream apeles = openFileInput(cneles);
                Scanner scpeles = new Scanner(apeles);
                seles = scpeles.nextLine().trim();
                scpeles.close();
                apeles.close();

                tnn2 = (TextView) findViewById(R.id.celes);
                tnn2.setText(seles);

                // A name other than the default "Eles" means it was edited, so the lapis2 marker
                // is cleared, as after renaming.
                if (!seles.equals("Eles"))
                {
                    TextView lp2 = (TextView) findViewById(R.id.lapis2);
                    lp2.setText("");
                }
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_SHORT).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_SHORT).show();
            }
        }
        String cnnos = "nnos.txt";
        if (getFileStreamPath(cnnos).exists())
        {
            try
            {
                FileInputStream apeles = openFileInput(cnnos);
                Scanner scpeles = new Scanner(apeles);
                snos = scpeles.nextLine().trim();
                scpeles.close();
                apeles.close();

                if (!snos.equals("Nós"))
                {
                    TextView lp1 = (TextView) findViewById(R.id.lapis1);
                    lp1.setText("");
                }

                tnn1 = (TextView) findViewById(R.id.cnos);
                tnn1.setText(snos);
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_SHORT).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_SHORT).show();
            }
        }
        String cvnos = "vnos.txt";
        if (getFileStreamPath(cvnos).exists())
        {
            try
            {
                FileInputStream apeles = openFileInput(cvnos);
                Scanner scpeles = new Scanner(apeles);
                String vvnvv = scpeles.nextLine().trim();
                vn = Integer.parseInt(vvnvv);
                scpeles.close();
                apeles.close();

                vvn = (TextView) findViewById(R.id.vitn);
                vvn.setText(vvnvv);
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_SHORT).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_SHORT).show();
            }
        }
        String cveles = "veles.txt";
        if (getFileStreamPath(cveles).exists())
        {
            try
            {
                FileInputStream apeles = openFileInput(cveles);
                Scanner scpeles = new Scanner(apeles);
                String vvevv = scpeles.nextLine().trim();
                ve = Integer.parseInt(vvevv);
                scpeles.close();
                apeles.close();

                vve = (TextView) findViewById(R.id.vite);
                vve.setText(vvevv);
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_SHORT).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_SHORT).show();
            }
        }
        String crnos = "rnos.txt";
        File rnos = getFileStreamPath(crnos);
        // The log is cleared first, so with no rnos.txt the "nós" history comes back empty.
        rodada1 = "";
        if (rnos.exists())
        {
            try
            {
                FileInputStream resrache = openFileInput(crnos);
                Scanner scnrache = new Scanner(resrache);
                while (scnrache.hasNext())
                {
                    rodada1 += scnrache.nextLine() + "\n";
                }
                rodada1.trim();
                if (rodada1.isEmpty())
                {
                    rodada1 = "";
                }
                else
                {
                    // A non-empty log gets a final marker after its last newline. For example,
                    // "Rodada 1: Mais 1 ponto" becomes "Rodada 1: Mais 1 ponto\n~Restauração~".
                    rodada1 += "~Restauração~";
                }
                scnrache.close();
                resrache.close();
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_LONG).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_LONG).show();
            }
        }
        String creles = "reles.txt";
        File reles = getFileStreamPath(creles);
        rodada2 = "";
        if (reles.exists())
        {
            try
            {
                FileInputStream resrache = openFileInput(creles);
                Scanner scnrache = new Scanner(resrache);
                while (scnrache.hasNext())
                {
                    rodada2 += scnrache.nextLine() + "\n";
                }
                rodada2.trim();
                if (rodada2.isEmpty())
                {
                    rodada2 = "";
                }
                else
                {
                    rodada2 += "~Restauração~";
                }
                scnrache.close();
                resrache.close();
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_LONG).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_LONG).show();
            }
        }
        String crodada = "rodada.txt";
        if (getFileStreamPath(crodada).exists())
        {
            try
            {
                FileInputStream apeles = openFileInput(crodada);
                Scanner scpeles = new Scanner(apeles);
                rodada = Integer.parseInt(scpeles.nextLine().trim());
                scpeles.close();
                apeles.close();
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_SHORT).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_SHORT).show();
            }
        }
        String ctema = "tema.txt";
        File atema = getFileStreamPath(ctema);
        if (atema.exists())
        {
            try
            {
                FileInputStream apeles = openFileInput(ctema);
                Scanner scpeles = new Scanner(apeles);
                stema = scpeles.nextLine().trim();
                // Dispatches to the matching temaN method to redraw the theme. Numbers outside 1
                // to 10 apply nothing but stay in stema.
                int sitema = Integer.parseInt(stema);
                if (sitema == 1)
                {
                    tema1(null);
                }
                else if (sitema == 2)
                {
                    tema2(null);
                }
                else if (sitema == 3)
                {
                    tema3(null);
                }
                else if (sitema == 4)
                {
                    tema4(null);
                }
                else if (sitema == 5)
                {
                    tema5(null);
                }
                else if (sitema == 6)
                {
                    tema6(null);
                }
                else if (sitema == 7)
                {
                    tema7(null);
                }
                else if (sitema == 8)
                {
                    tema8(null);
                }
                else if (sitema == 9)
                {
                    tema9(null);
                }
                else if (sitema == 10)
                {
                    tema10(null);
                }
                scpeles.close();
                apeles.close();
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_SHORT).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            // With no saved theme, stema takes the number from tp.txt so the next save writes a
            // value.
            stema = String.valueOf(temapadrao());
        }
    }

    /**
     * Returns the theme number from tp.txt, or 0 when the file does not exist or cannot be read.
     */
    public int temapadrao()
    {
        int tpi = 0;

        String tpp = "tp.txt";
        File tp = getFileStreamPath(tpp);
        if (tp.exists())
        {
            try
            {
                FileInputStream tpa = openFileInput(tpp);
                Scanner scantp = new Scanner(tpa);

                // When the file has several lines, the last one wins.
                while (scantp.hasNext())
                {
                    tpi=Integer.parseInt(scantp.nextLine().trim());
                }
                scantp.close();
            }
            catch (IOException e)
            {
                Toast.makeText(this, "Erro de I.O", Toast.LENGTH_SHORT).show();
            }
        }
        return tpi;
    }

    /**
     * Writes the theme number to tp.txt, replacing the previous contents.
     */
    public void tp(int vt)
    {
        try
        {
            String name = "tp.txt";
            FileOutputStream arquivog = openFileOutput(name, MODE_PRIVATE);

            try
            {
                String svt = String.valueOf(vt);
                arquivog.write(svt.getBytes());
                arquivog.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(getApplicationContext(), "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Deletes the eleven files of a saved match: scores, names, wins, logs, round, theme and the
     * restore flag. frag.txt, tp.txt and the settings files stay.
     */
    public void excluitexto()
    {
        int del = 0;

        File a1 = getFileStreamPath("peles.txt");
        File a2 = getFileStreamPath("pnos.txt");
        File a3 = getFileStreamPath("nnos.txt");
        File a4 = getFileStreamPath("neles.txt");
        File a5 = getFileStreamPath("vnos.txt");
        File a6 = getFileStreamPath("veles.txt");
        File a7 = getFileStreamPath("rnos.txt");
        File a8 = getFileStreamPath("reles.txt");
        File a9 = getFileStreamPath("rodada.txt");
        File a10 = getFileStreamPath("tema.txt");
        File a11 = getFileStreamPath("rest.txt");

        if(a1.exists())
        {
            a1.delete();
            del++;
        }
        if(a2.exists())
        {
            a2.delete();
            del++;
        }
        if(a3.exists())
        {
            a3.delete();
            del++;
        }
        if(a4.exists())
        {
            a4.delete();
            del++;
        }
        if(a5.exists())
        {
            a5.delete();
            del++;
        }
        if(a6.exists())
        {
            a6.delete();
            del++;
        }
        if(a7.exists())
        {
            a7.delete();
            del++;
        }
        if(a8.exists())
        {
            a8.delete();
            del++;
        }
        if(a9.exists())
        {
            a9.delete();
            del++;
        }
        if(a10.exists())
        {
            a10.delete();
            del++;
        }
        if(a11.exists())
        {
            a11.delete();
            del++;
        }
    }

    /**
     * Starts a new match after one ends. The side at or above pmx gains a win, the win views are
     * refreshed, and scores, logs and the round counter are cleared. The truco state and button
     * labels are reset every time.
     */
    public void zera()
    {
        // Both tests run separately, but the clamping in somanos and somaeles leaves only one side
        // at pmx, so one win is added.
        if (nos >= pmx)
        {
            vn++;
        }
        if (eles >= pmx)
        {
            ve++;
        }
        vvn = (TextView) findViewById(R.id.vitn);
        String vvnvv = String.valueOf(vn);
        vvn.setText(vvnvv);

        vve = (TextView) findViewById(R.id.vite);
        String vvevv = String.valueOf(ve);
        vve.setText(vvevv);

        // If no side has reached pmx, the scores and logs are kept and only the views and truco
        // state are refreshed.
        if((nos >= pmx) || (eles >= pmx))
        {
            eles = 0;
            nos = 0;
            rodada2 = "";
            rodada1 = "";
            rodada = 0;
        }

        tt_nos = (TextView) findViewById(R.id.ptn);
        String ssnos = String.valueOf(nos);
        tt_nos.setText(ssnos);

        tt_eles = (TextView) findViewById(R.id.pte);
        String sseles = String.valueOf(eles);
        tt_eles.setText(sseles);

        cont = 0;
        Button bt = (Button) findViewById(R.id.btnos);
        Button bt2 = (Button) findViewById(R.id.bteles);
        Button trc = (Button) findViewById(R.id.bttruco);

        if (frag == 0)
        {
            String stt = "1";
            bt.setText(stt);
            bt2.setText(stt);
        }
        else
        {
            String stt = "2";
            bt.setText(stt);
            bt2.setText(stt);
        }
        trc.setText("Truco!");

        // Prepares an ad for the next match end if none is waiting.
        if (!propag.isLoaded())
        {
            propag.loadAd(adrequest);
        }
    }

    /**
     * Returns the saved mode from the first character of frag.txt, or 0 when the file is missing
     * or unreadable. The local frag and fpos hide the fields of the same names; onCreate assigns
     * the result to the field.
     */
    public int restaurafrag()
    {
        int frag = 0;
        String creles = "frag.txt";
        File reles = getFileStreamPath(creles);
        String fpos = "";
        if (reles.exists())
        {
            try
            {
                FileInputStream resrache = openFileInput(creles);
                Scanner scnrache = new Scanner(resrache);

                while (scnrache.hasNext())
                {
                    fpos += scnrache.nextLine().trim();
                }

                scnrache.close();
                resrache.close();

                // Only the first character is parsed. For example, "1" gives 1, which is enough
                // because gravatexto writes only 0 or 1.
                frag = Integer.parseInt(String.valueOf(fpos.trim().charAt(0)));
            }
            catch (FileNotFoundException e)
            {
                Toast.makeText(this, "Falha, arquivo não encontrado!", Toast.LENGTH_LONG).show();
            }
            catch (IOException erro2)
            {
                Toast.makeText(this, "Erro ao restaurar, Erro de I.O " + erro2, Toast.LENGTH_LONG).show();
            }
        }
        return frag;
    }

    /**
     * Clears the whole board, wins included, and deletes the saved match files. It is used by the
     * "Zerar Placar" action and by mode switches.
     */
    public void zeraplacar()
    {
        // The files go first, so a later save or restore cannot bring back the old match.
        excluitexto();

        eles = 0;
        nos = 0;
        ve = 0;
        vn = 0;
        cont = 0;
        rodada = 0;
        rodada1 = "";
        rodada2 = "";

        Button bt = (Button) findViewById(R.id.btnos);
        Button bt2 = (Button) findViewById(R.id.bteles);
        Button trc = (Button) findViewById(R.id.bttruco);
        if (frag == 0)
        {
            String stt = "1";
            bt.setText(stt);
            bt2.setText(stt);
        }
        else
        {
            String stt = "2";
            bt.setText(stt);
            bt2.setText(stt);
        }
        trc.setText("Truco!");
        tt_nos = (TextView) findViewById(R.id.ptn);
        String ssnos = String.valueOf(nos);
        tt_nos.setText(ssnos);

        tt_eles = (TextView) findViewById(R.id.pte);
        String sseles = String.valueOf(eles);
        tt_eles.setText(sseles);

        vvn = (TextView) findViewById(R.id.vitn);
        String vvnvv = String.valueOf(vn);
        vvn.setText(vvnvv);

        vve = (TextView) findViewById(R.id.vite);
        String vvevv = String.valueOf(ve);
        vve.setText(vvevv);

        propag.loadAd(adrequest);
    }

    /**
     * Saves the vibration setting as "true" or "false" in vibracao.txt, the text that restaura
     * checks for.
     */
    public void vbracao()
    {
        try
        {
            String vibs = "vibracao.txt";
            FileOutputStream vibra = openFileOutput(vibs, MODE_PRIVATE);

            String vvi;
            if (vibracao == true)
            {
                vvi = "true";
            }
            else
            {
                vvi = "false";
            }

            try
            {
                vibra.write(vvi.getBytes());
                vibra.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Saves the keep-screen-on setting as "true" or "false" in tela.txt, read back by restaura in
     * onCreate and onResume.
     */
    public void tacesa()
    {
        try
        {
            String tel = "tela.txt";
            FileOutputStream telacesa = openFileOutput(tel, MODE_PRIVATE);

            String tte;
            if (acesa == true)
            {
                tte = "true";
            }
            else
            {
                tte = "false";
            }

            try
            {
                telacesa.write(tte.getBytes());
                telacesa.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Saves the maximum score as decimal text in pontoss.txt; onResume parses it back into pmx.
     */
    public void pontos(int ptt)
    {
        try
        {
            String tel = "pontoss.txt";
            FileOutputStream pmax = openFileOutput(tel, MODE_PRIVATE);

            try
            {
                pmax.write(String.valueOf(ptt).getBytes());
                pmax.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Saves both speech flags in one file, so onResume can restore them together.
     */
    public void sons()
    {
        try
        {
            String tel = "sonss.txt";
            FileOutputStream pmax = openFileOutput(tel, MODE_PRIVATE);

            try
            {
                String t1 = String.valueOf(m11);
                // Written as "m11;sapp". For example, true and false give "true;false", which
                // onResume splits at ";".
                pmax.write((t1 + ";" + String.valueOf(sapp)).getBytes());
                pmax.close();
            }
            catch (IOException ioe)
            {
                Toast.makeText(this, "Erro na memória!", Toast.LENGTH_LONG).show();
            }
        }
        catch (FileNotFoundException e)
        {
            Toast.makeText(this, "Erro, arquivo não encontrado!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Speaks the current score when the engine is usable, naming the leader. Otherwise it opens
     * the dialog matching why speech is unavailable.
     */
    public void narrar()
    {
        if(tem == true && appstate == 0)
        {
            TextView tnnos = (TextView) findViewById(R.id.cnos);
            TextView tneles = (TextView) findViewById(R.id.celes);

            // The leading score is spoken first. For example, nos 7 and eles 4 give "7 a 4"
            // followed by the "nós" name, and a tie is announced as a draw with both numbers.
            if(nos > eles)
            {
                tts.speak("O placar é de " + nos + " a " + eles + "para " + tnnos.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
            }
            else if(eles > nos)
            {
                tts.speak("O placar é de " + eles + " a " + nos + "para " + tneles.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
            }

            else
            {
                tts.speak("o jogo está empatado em " + nos + " a " + eles, TextToSpeech.QUEUE_FLUSH, null);
            }
        }

        else if (tem == true)
        {
            // Installed but not in the default enabled state: the dialog to turn the engine on is
            // shown. A missing engine gets alerts() instead.
            alerts2();
        }
        else
        {
            alerts();
        }
    }
}
