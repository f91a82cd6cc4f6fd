/*
 * Home screen that builds up to nine colored menu tiles from the flags of a menu JSON object
 * supplied by the API. loadYears and loadMenu both send their responses to LanguageListCallback,
 * and populateMenu turns a menu object into tiles, a banner, a footer and the notification
 * button's opacity. Shared settings sit in static AppConfig fields: request URLs are built from
 * languageId, yearId and menuKey, and populateMenu writes pdfLink and bannerBitmap. The language
 * button and the year picker's result both change AppConfig, apply the locale again, and tell the
 * server or reload the menu.
 */
package com.dalvalor.geh.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvalor.geh.App.App;
import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.model.Highlight;
import com.dalvalor.geh.request.ApiGetRequest;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.pbarmain) View pbar;
    @Bind(R.id.homeBanner) ImageView homeBanner;
    @Bind(R.id.btnNotif) ImageView btnNotif;
    @Bind(R.id.btnLang) ImageView btnLang;
    @Bind(R.id.btnGecmisYil) ImageView btnGecmisYil;
    @Bind(R.id.footertext2) TextView footer2;

    /**
     * A single Intent is reused for every navigation, and each click only changes its target
     * class.
     */
    Intent intent = new Intent();

    String bannerUrl;
    /**
     * There are nine tile containers, filled in order. populateMenu checks exactly nine flags, so
     * the tile index never goes past the end of this array.
     */
    int[] menuLayoutIds = {R.id.ly_menu1, R.id.ly_menu2, R.id.ly_menu3,
            R.id.ly_menu4, R.id.ly_menu5, R.id.ly_menu6,
            R.id.ly_menu7, R.id.ly_menu8, R.id.ly_menu9};
    /**
     * language is only ever given the literals "tr" or "en", which is what the == comparison in
     * onClick relies on.
     */
    String language = "tr";
    /**
     * This is kept in a field because Picasso holds Targets only weakly, and a local target could
     * be collected before the download finishes.
     */
    Target bannerTarget;
    List<Highlight> menuItems = new ArrayList<Highlight>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // applyLocale inflates the layout again and binds again, so the views bound just above are
        // replaced before any of them are used.
        applyLocale(language);
        loadYears();
    }

    public final void loadYears() {
        // Fetches the list of years in the current language. A failure goes to a listener that
        // shows a network error dialog.
        String endPoint = "http://events.example/api/getyears/" + AppConfig.languageId;
        ApiGetRequest req = new ApiGetRequest(endPoint, createYearsListener(),  new NetworkErrorDialogListener(this));
        App.initQueue();
        App.addRequest(req, "menu");
    }

    private void applyLocale(String languageId) {
        // Setting the default locale and the resource configuration makes later getString calls
        // return the chosen language's strings.
        Locale locale = new Locale(languageId);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // The layout is inflated again so its strings are reloaded in the new locale. This drops
        // the old views, so btnLang's listener and the ButterKnife fields have to be set again
        // right after.
        setContentView(R.layout.activity_main);
        ((ImageView) findViewById(R.id.btnLang)).setOnClickListener(this);
        ButterKnife.bind(this);

    }

    /**
     * loadYears and loadMenu both use this, so both responses reach a LanguageListCallback built
     * with this activity.
     */
    private com.android.volley.Response.Listener<JSONArray> createYearsListener() {
        return new LanguageListCallback(this);
    }

    public final void loadMenu() {
        String menu = "getmenu/";
        String endPoint = "http://events.example/api/" + menu + AppConfig.languageId + "/" + AppConfig.yearId + "/" + AppConfig.menuKey;
        ApiGetRequest req = new ApiGetRequest(endPoint, createYearsListener(), new NetworkErrorRetryListener(this));
        App.initQueue();
        App.addRequest(req, "menu");
    }
    public final void populateMenu(JSONObject menuConfig) {
        // The list is cleared first, so calling this again rebuilds the tiles from scratch instead
        // of adding to the old ones.
        menuItems.clear();
        try{
            // pdfLink is only overwritten when the key is present and not null; otherwise the
            // earlier value stays.
            if(menuConfig.has("pdfLink") && !menuConfig.isNull("pdfLink")){
                AppConfig.pdfLink = menuConfig.getString("pdfLink");
            }

            // A null or empty Image leaves the current banner as it is.
            if(!menuConfig.isNull("Image") && !menuConfig.getString("Image").isEmpty()){
                String img = menuConfig.getString("Image");
                bannerUrl = "http://events.example/" + img;

                // mkdirs does nothing harmful when the directory already exists.
                File dir = new File(getFilesDir() + "/geh");
                dir.mkdirs();

                // The cached banner is stored under the image URL without its upload prefix
                String filename =  bannerUrl.replace("http://events.example///Upload/","");
                File file = new File(dir, filename);

                // A cached file is decoded from disk and also kept in AppConfig.bannerBitmap. This
                // class only reads the file and never writes it.
                if(file.exists()){
                    String file_path = file.getAbsolutePath();
                    AppConfig.bannerBitmap = BitmapFactory.decodeFile(file_path);
                    homeBanner.setImageBitmap(AppConfig.bannerBitmap);
                } else {
                    // The target is created once and reused on later calls.
                    if(bannerTarget == null){
                        bannerTarget = new HomeBannerTarget(this);
                    }

                    try {
                        Picasso.with(this)
                                .load(bannerUrl)
                                .resize(AppConfig.bannerWidth, 0)
                                .placeholder(R.drawable.banner)
                                .into(bannerTarget);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }

            // getBoolean throws JSONException when a flag is missing or is not a boolean. That
            // jumps to the catch, skipping the remaining flags and both tile loops, but the footer
            // and progress bar below are still updated.
            Highlight menuItem;
            
            // The order of these checks fixes the tile order. getIdentifier gives 0 when no
            // drawable has that name. color is parsed by Color.parseColor.
            if(menuConfig.getBoolean("Hakkimizda")) {
                menuItem = new Highlight();
                menuItem.title =  getString(R.string.menuhakkimizda);
                menuItem.iconId =  getResources().getIdentifier("hakkimizda", "drawable", getPackageName());
                menuItem.color = getString(R.string.colorhakkimizda);
                menuItems.add(menuItem);
            }
            if(menuConfig.getBoolean("Ajanda")) {
                menuItem = new Highlight();
                menuItem.title =  getString(R.string.menuprogram);
                menuItem.iconId =  getResources().getIdentifier("program", "drawable", getPackageName());
                menuItem.color = getString(R.string.colorprogram);
                menuItems.add(menuItem);
            }
             if(menuConfig.getBoolean("Katilimcilar")) {
                menuItem = new Highlight();
                menuItem.title =  getString(R.string.menukonusmacilar);
                menuItem.iconId =  getResources().getIdentifier("konusmacilar", "drawable", getPackageName());
                menuItem.color = getString(R.string.colorkonusmacilar);
                menuItems.add(menuItem);
            }
            if(menuConfig.getBoolean("Haber")) {
                menuItem = new Highlight();
                menuItem.title =  getString(R.string.menupharmetic);
                menuItem.iconId =  getResources().getIdentifier("uyeler", "drawable", getPackageName());
                menuItem.color = getString(R.string.colorpharmetic);
                menuItems.add(menuItem);
            }
            if(menuConfig.getBoolean("Duyurular")) {
                menuItem = new Highlight();
                menuItem.title =  getString(R.string.menuduyurular);
                menuItem.iconId =  getResources().getIdentifier("duyurular", "drawable", getPackageName());
                menuItem.color = getString(R.string.colorduyurular);
                menuItems.add(menuItem);
                // Duyurular also sets the notification button's opacity: 1 when it is on and 0.3
                // when it is off. The button stays clickable either way.
                btnNotif.setAlpha(1F);
            } else {
                btnNotif.setAlpha(0.3F);
            }
            if(menuConfig.getBoolean("Kullanicilar")) {
                menuItem = new Highlight();
                menuItem.title =  getString(R.string.menuprojeler);
                menuItem.iconId =  getResources().getIdentifier("projeler", "drawable", getPackageName());
                menuItem.color = getString(R.string.colorprojeler);
                menuItems.add(menuItem);
            }
            if(menuConfig.getBoolean("SosyalMedya")){
                menuItem = new Highlight();
                menuItem.title =  getString(R.string.menusosyalmedya);
                menuItem.iconId =  getResources().getIdentifier("sosyalmedya", "drawable", getPackageName());
                menuItem.color = getString(R.string.colorsosyalmedya);
                menuItems.add(menuItem);
            }
            if(menuConfig.getBoolean("Dokumanlar")) {
                menuItem = new Highlight();
                menuItem.title =  getString(R.string.menusponsorlar);
                menuItem.iconId =  getResources().getIdentifier("sponsorlar", "drawable", getPackageName());
                menuItem.color = getString(R.string.colorsponsorlar);
                menuItems.add(menuItem);
            }
            if(menuConfig.getBoolean("Anket")) {
                menuItem = new Highlight();
                menuItem.title =  getString(R.string.menufirsat);
                menuItem.iconId =  getResources().getIdentifier("firsatlar", "drawable", getPackageName());
                menuItem.color = getString(R.string.colorfirsat);
                menuItems.add(menuItem);
            }

            // Enabled items fill tiles in order. For example, with only Ajanda and Haber on,
            // ly_menu1 shows program, ly_menu2 shows uyeler, and ly_menu3 to ly_menu9 are hidden.
            // Each tile must have an ImageView as child 0 and a TextView as child 1.
            for(int i = 0; i<menuItems.size();i++){
                LinearLayout ly = (LinearLayout) findViewById(menuLayoutIds[i]);
                ImageView img = (ImageView) ly.getChildAt(0);
                img.setImageResource(menuItems.get(i).iconId);
                img.setBackgroundColor(Color.TRANSPARENT);
                ly.setBackgroundColor(Color.parseColor(menuItems.get(i).color));
                // The tag holds the icon's resource id, and each tile's image gets its own touch
                // listener built with this activity.
                img.setTag(menuItems.get(i).iconId);
                TextView lbl = (TextView) ly.getChildAt(1);
                lbl.setText(menuItems.get(i).title);
                img.setOnTouchListener(new MenuTouchListener(this, img));
                ly.setVisibility(View.VISIBLE);
            }

            // Unused tiles are made INVISIBLE rather than GONE, so the filled tiles keep their
            // positions in the layout.
            for(int i = menuItems.size(); i < menuLayoutIds.length; i++) {
                LinearLayout ly = (LinearLayout) findViewById(menuLayoutIds[i]);
                ly.setVisibility(View.INVISIBLE);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This runs even when a JSONException cut the menu short, so the progress bar is always
        // hidden.
        footer2.setText(AppConfig.footerText);
        pbar.setVisibility(View.INVISIBLE);
    }

    @Override
    @OnClick({R.id.btnNotif, R.id.btnGecmisYil, R.id.footertext2})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnLang:
                // When yearId contains "6", neither branch runs and the language stays as it is.
                // Otherwise the language toggles between tr and en, which sets languageId to "2"
                // or "1", informs the server and swaps both button images.
                if (language=="tr" && !AppConfig.yearId.contains("6")){
                    language="en";
                    applyLocale("en");
                    AppConfig.languageId = "2";

                    changeLanguage(AppConfig.languageId);
                    btnLang.setImageResource(R.drawable.ikondil_tr);
                    btnGecmisYil.setImageResource(R.drawable.btn_empty_en);
                }else if (!AppConfig.yearId.contains("6")){
                    language = "tr";
                    applyLocale("tr");
                    AppConfig.languageId = "1";

                    changeLanguage(AppConfig.languageId);
                    btnLang.setImageResource(R.drawable.ikondil);
                    btnGecmisYil.setImageResource(R.drawable.btn_empty);
                }
                break;
            case R.id.btnNotif:
                intent.setClass(getApplication(), DuyurularActivity.class);
                startActivity(intent);
                break;
            case R.id.btnGecmisYil:
                intent.setClass(this, GecmisActivity.class);
                // Request code 1 is the one onActivityResult matches to read the chosen year.
                startActivityForResult(intent,1);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
            case R.id.footertext2:
                intent.setClass(getApplication(), CampaignActivity.class);
                startActivity(intent);
                break;
        }
    }
    public final void changeLanguage(String langId) {
        String endPoint = "http://events.example/api/ChangeLang/" + AppConfig.yearId + "/" + langId;
        com.android.volley.toolbox.StringRequest req = new com.android.volley.toolbox.StringRequest(endPoint, new LanguageSelectCallback(this),  new LanguageErrorListener(this));
        App.initQueue();
        App.addRequest(req, "menu");
    }
    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The picker returns the year in the "seneid" extra.
                    AppConfig.yearId = data.getExtras().getString("seneid");

                    // A year containing "6" or "7" forces Turkish and dims the language button,
                    // while any other year restores it to full opacity.
                    if (AppConfig.yearId.contains("6") || AppConfig.yearId.contains("7")) {
                        language = "tr";
                        applyLocale("tr");
                        AppConfig.languageId = "1";
                        changeLanguage(AppConfig.languageId);
                        btnLang.setImageResource(R.drawable.ikondil);
                        btnGecmisYil.setImageResource(R.drawable.btn_empty);
                        // This is the same btnLang view that applyLocale just bound again.
                        ImageView img = (ImageView) findViewById(R.id.btnLang);
                        img.setAlpha(0.3F);
                    } else {
                        btnLang.setAlpha(1F);
                    }
                    // Every accepted result reloads the menu for the new year, and any other
                    // result code leaves everything as it was.
                    loadMenu();
                }
                break;
        }
    }
}
