/*
 * Drives the home screen and the screens around it through Robolectric: the offline splash, the
 * tile grid built from the menu flags, tile touches, the language button and the past-editions
 * picker. Each test builds MainActivity through home(), which waits until the first tile has a
 * title, and then reads the grid through SLOTS. title, tiles and touch all expect each slot to be
 * a LinearLayout with the icon at child 0 and the title TextView at child 1. pressOk is also used
 * by NetworkErrorsTest: it checks the latest alert's message, presses its positive button and
 * expects the screen to be finishing.
 */
package com.dalvalor.geh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.activity.GecmisActivity;
import com.dalvalor.geh.activity.HakkimizdaActivity;
import com.dalvalor.geh.activity.KonusmaciActivity;
import com.dalvalor.geh.activity.MainActivity;
import com.dalvalor.geh.activity.SplashActivity;
import com.dalvalor.geh.activity.UyeActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** J1 offline start, J2 home, J3 tiles, J4 language toggle, J5 past editions. */
public class HomeTest extends AppTest {
    /**
     * Tile slots in grid order; index i in title, tiles and touch means SLOTS[i], so this order
     * fixes which tile an index refers to.
     */
    static final int[] SLOTS = {R.id.ly_menu1, R.id.ly_menu2, R.id.ly_menu3, R.id.ly_menu4, R.id.ly_menu5,
            R.id.ly_menu6, R.id.ly_menu7, R.id.ly_menu8, R.id.ly_menu9};

    /** The home screen as the splash opens it, once its first tile is filled. */
    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // setup() can return before tile 0 has a title, so polling until it has one lets callers
        // read the grid without racing the load.
        waitFor(() -> title(main, 0).length() > 0);
        return main;
    }

    static String title(MainActivity main, int i) {
        // Child 1 of the slot's LinearLayout is the title TextView; a slot with a different layout
        // would throw ClassCastException here.
        return ((TextView) ((LinearLayout) main.findViewById(SLOTS[i])).getChildAt(1)).getText().toString();
    }

    /** Titles of the visible tiles; the others must be INVISIBLE. */
    static List<String> tiles(MainActivity main) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < SLOTS.length; i++) {
            int visibility = main.findViewById(SLOTS[i]).getVisibility();
            // Visible slots add their title in SLOTS order; a hidden slot must be INVISIBLE, not
            // GONE, so it still keeps its place in the grid.
            if (visibility == View.VISIBLE) out.add(title(main, i));
            else assertEquals(View.INVISIBLE, visibility);
        }
        return out;
    }

    /**
     * message is a string resource id, and the latest AlertDialog must show exactly that text.
     */
    static void pressOk(Activity screen, int message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, such as finish(), before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineSplashAlertCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to any code that asks
        // ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main-looper clock by one second so that delayed splash work runs
        // before the alert is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        pressOk(splash, R.string.internetyok);
        // After the alert closes, no next screen may have been started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeFillsTilesInFlagOrderAndCachesBanner() throws Exception {
        // Turns off six flags on the first menu entry, so the grid should show only the programme,
        // pharmetic and firsat tiles, in that order.
        JSONObject menu = server.data().getJSONArray("menus").getJSONObject(0);
        for (String flag : new String[] {"Hakkimizda", "Katilimcilar", "Duyurular", "Kullanicilar", "SosyalMedya", "Dokumanlar"}) {
            menu.put(flag, false);
        }
        MainActivity main = home();
        assertEquals("8", AppConfig.yearId);
        assertEquals(List.of(main.getString(R.string.menuprogram), main.getString(R.string.menupharmetic),
                main.getString(R.string.menufirsat)), tiles(main));
        // Once the grid is loaded, the progress bar is hidden and the notification button is
        // dimmed to alpha 0.3.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.pbarmain).getVisibility());
        assertEquals(0.3f, main.findViewById(R.id.btnNotif).getAlpha(), 0.001f);
        assertEquals("#GEH", ((TextView) main.findViewById(R.id.footertext2)).getText().toString());
        // The banner is saved under filesDir/geh/b1.png in the background, so the test polls until
        // the file exists.
        File png = new File(main.getFilesDir(), "geh/b1.png");
        waitFor(png::exists);

        // Clearing the cached bitmap makes the second home screen load the banner again; it must
        // come from the saved file, because the server log shows b1.png fetched only once across
        // both screens.
        AppConfig.bannerBitmap = null;
        MainActivity again = home();
        ImageView banner = (ImageView) again.findViewById(R.id.homeBanner);
        assertNotNull(AppConfig.bannerBitmap);
        assertEquals(AppConfig.bannerBitmap, ((BitmapDrawable) banner.getDrawable()).getBitmap());
        assertEquals(1, Collections.frequency(server.requests(), "GET events.example/Upload/b1.png"));
    }

    @Test
    public void tileTouchOpensItsScreen() {
        MainActivity main = home();
        assertEquals(HakkimizdaActivity.class.getName(), touch(main, 0).getComponent().getClassName());
        // The speaker and member screens get a tip extra, which is checked together with the
        // target class.
        Intent speakers = touch(main, 2);
        assertEquals(KonusmaciActivity.class.getName(), speakers.getComponent().getClassName());
        assertEquals("konusmacilar", speakers.getStringExtra("tip"));
        Intent members = touch(main, 3);
        assertEquals(UyeActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("uyeler", members.getStringExtra("tip"));
    }

    /**
     * The icon reacts to touch events, so a synthetic DOWN and UP at (0,0) act as a tap. Returns
     * the next intent the home started, or null if it started none.
     */
    static Intent touch(MainActivity main, int tile) {
        View img = ((LinearLayout) main.findViewById(SLOTS[tile])).getChildAt(0);
        img.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        img.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void languageButtonReloadsMenuInEnglish() {
        MainActivity main = home();
        main.findViewById(R.id.btnLang).performClick();
        // The menu reloads asynchronously after the click; "About Us" on the first tile shows that
        // the English menu is in place.
        waitFor(() -> "About Us".equals(title(main, 0)));
        // Both a language-change request and a new menu request must reach the server, and
        // AppConfig keeps languageId "2" afterwards.
        assertTrue(server.requests().contains("GET events.example/api/ChangeLang/8/2"));
        assertTrue(server.requests().contains("GET events.example/api/getmenu/2/9/geh"));
        assertEquals("2", AppConfig.languageId);
    }

    @Test
    public void pastEditionReloadsMenuInTurkishAndBlocksLanguage() throws Exception {
        MainActivity main = home();
        // Switching to English first lets the past-edition pick be seen returning the menu to
        // Turkish.
        main.findViewById(R.id.btnLang).performClick();
        waitFor(() -> "About Us".equals(title(main, 0)));
        main.findViewById(R.id.btnGecmisYil).performClick();
        // The past-editions screen is started for a result with request code 1, and the test
        // builds it from that same intent.
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        GecmisActivity gecmis = Robolectric.buildActivity(GecmisActivity.class, request.intent).setup().get();
        ListView list = (ListView) gecmis.findViewById(R.id.lvGecmisYil);
        // The list fills asynchronously; four rows come from the served editions.
        waitFor(() -> list.getAdapter().getCount() == 4);
        // getView with a null convertView builds a new row: child 0 is the label and child 1 is an
        // image that loads in the background.
        LinearLayout row = (LinearLayout) list.getAdapter().getView(1, null, list);
        assertEquals("Click for 2013", ((TextView) row.getChildAt(0)).getText().toString());
        waitFor(() -> ((ImageView) row.getChildAt(1)).getDrawable() != null);
        // Picking row 1 must finish the picker.
        list.performItemClick(row, 1, 1);
        assertTrue(gecmis.isFinishing());

        // Hands the picker's result code and intent to the home, as a return from the picker
        // would; the home then reloads the menu for the chosen edition.
        shadowOf(main).receiveResult(request.intent, shadowOf(gecmis).getResultCode(), shadowOf(gecmis).getResultIntent());
        waitFor(() -> "Hakkımızda".equals(title(main, 0)));
        // The chosen edition's menu is requested, shows five visible tiles, and sets the language
        // back to "1".
        assertTrue(server.requests().contains("GET events.example/api/getmenu/1/6/geh"));
        assertEquals(5, tiles(main).size());
        assertEquals("1", AppConfig.languageId);
        View lang = main.findViewById(R.id.btnLang);
        // While a past edition is shown, the language button is dimmed, and clicking it changes
        // neither languageId nor the titles.
        assertEquals(0.3f, lang.getAlpha(), 0.001f);
        lang.performClick();
        assertEquals("1", AppConfig.languageId);
        assertEquals("Hakkımızda", title(main, 0));

        // Year 6 loads its menu once more when ChangeLang answers; that is done before year 8.
        waitForAnswers();
        // A year without 6 or 7 keeps the layout: the slots year 6 left empty show again.
        main.findViewById(R.id.btnGecmisYil).performClick();
        // Returns a picker result directly with seneid "8", without going through the list.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("seneid", "8"));
        // All nine slots must be visible again.
        waitFor(() -> tiles(main).size() == 9);
    }

    @Test
    public void pastEditionsWithOneEntryShowDialogThatCloses() throws Exception {
        // Trims the served editions to the first one; with a single edition the picker shows the
        // gecmcisyok alert instead of a list.
        JSONArray editions = server.data().getJSONArray("editions");
        while (editions.length() > 1) editions.remove(1);
        GecmisActivity gecmis = Robolectric.buildActivity(GecmisActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        pressOk(gecmis, R.string.gecmcisyok);
    }
}
