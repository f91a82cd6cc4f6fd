/*
 * Covers the project menu, the project list with its detail panel, and the sponsor list. Each
 * project button on ProjelerActivity starts ProjeYarismalarActivity, which openProjects builds
 * from the started intent. Rows come from the server data, a row click fills and shows a detail
 * panel, and an empty list gives the icerikyok alert that closes the screen. The sponsor tests
 * check rows, logos, the name filter, the in-app browser, and what a reused row shows when its
 * sponsor has no photo. rowText calls getView with no convertView, so each read builds a new row.
 */
package com.dalvalor.geh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.activity.ProjeYarismalarActivity;
import com.dalvalor.geh.activity.ProjelerActivity;
import com.dalvalor.geh.activity.SponsorlarActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Projects (J14) and sponsors (J15): lists from the back end, a tap opens a detail, back closes it. */
public class ProjectsSponsorsTest extends AppTest {
    @After
    public void resetWidth() {
        // screenWidth is a static field, so a value set by one test would otherwise carry over
        // into the next.
        AppConfig.screenWidth = 0;
    }

    @Test
    public void projectButtonsListTheirTypeAndTapShowsDetail() throws Exception {
        AppConfig.screenWidth = 480; // the splash sets it from the screen
        ProjelerActivity menu = Robolectric.buildActivity(ProjelerActivity.class).setup().get();
        // The sosyal button selects one project type, whose list has a single entry.
        menu.findViewById(R.id.sosyal).performClick();
        ListView social = (ListView) openProjects(menu).findViewById(R.id.listview);
        waitFor(() -> social.getCount() > 0);
        assertEquals("Köy Okulu Kampanyası", rowText(social, 0, R.id.listName));
        assertEquals(1, social.getCount());

        // Idling lets the first click's work finish before the same menu is clicked again.
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.yarisma).performClick();
        Activity list = openProjects(menu);
        ListView contests = (ListView) list.findViewById(R.id.listview);
        waitFor(() -> contests.getCount() > 0);
        assertEquals(2, contests.getCount());
        assertEquals("Kısa Film Yarışması", rowText(contests, 1, R.id.listName));

        // performItemClick with a null view and id 0 still reaches the list's item listener for
        // position 0, which fills the detail panel.
        contests.performItemClick(null, 0, 0);
        View panel = list.findViewById(R.id.lyYarismaDetay);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Akılcı İlaç Yarışması", text(list, R.id.txtYarismaBaslik));
        assertEquals("Akılcı İlaç Yarışması", text(list, R.id.txtYarismaBaslik2));
        assertEquals("Akılcı ilaç kullanımı üzerine afiş yarışması. Şartname", text(list, R.id.txtYarismaDetay));
        ImageView banner = (ImageView) list.findViewById(R.id.yarismabanner);
        // The banner image loads in the background from content.example.
        waitFor(() -> banner.getDrawable() != null);
        assertTrue(server.requests().contains("GET content.example/Upload/p1.png"));
        assertBackHidesThenCloses(list, panel);

        // With an empty projects array, the next list opens with the icerikyok alert, and its
        // button finishes that screen.
        server.data().put("projects", new JSONArray());
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.yarisma).performClick();
        Activity empty = openProjects(menu);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(empty.getString(R.string.icerikyok), shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void sponsorsShowRowsFilterByNameAndOpenLinkInside() throws Exception {
        server.data().getJSONArray("companies").getJSONObject(1).put("ComLink", "https://www.sponsor-two.example/tr");
        SponsorlarActivity sponsors = Robolectric.buildActivity(SponsorlarActivity.class).setup().get();
        ListView list = (ListView) sponsors.findViewById(R.id.listKullanicilar);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getCount());
        assertEquals("Kaya İlaç", rowText(list, 1, R.id.listName));
        assertEquals("www.sponsor-two.example/tr", rowText(list, 1, R.id.listLink));
        // A new row for position 1, whose logo loads in the background.
        ImageView logo = (ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.imgProfil);
        waitFor(() -> logo.getDrawable() != null);
        assertTrue(server.requests().contains("GET content.example/Upload/logo2.png"));

        ((EditText) sponsors.findViewById(R.id.edtKullaniciAra)).setText("KAYA");
        // Setting the search text filters at once, without idling; "KAYA" still matches "Kaya
        // İlaç", so case does not matter.
        assertEquals(1, list.getCount());
        // Position 0 of the filtered list is the matching sponsor, so its link is the one opened.
        list.performItemClick(null, 0, 0);
        WebView browser = (WebView) sponsors.findViewById(R.id.browser);
        // The link opens in the screen's own WebView.
        assertEquals(View.VISIBLE, browser.getVisibility());
        assertEquals("https://www.sponsor-two.example/tr", shadowOf(browser).getLastLoadedUrl());

        assertBackHidesThenCloses(sponsors, browser);
    }

    @Test
    public void sponsorWithoutLogoTakesOverARowWithItsName() throws Exception {
        // An empty Photo for the second sponsor.
        server.data().getJSONArray("companies").getJSONObject(1).put("Photo", "");
        SponsorlarActivity sponsors = Robolectric.buildActivity(SponsorlarActivity.class).setup().get();
        ListView list = (ListView) sponsors.findViewById(R.id.listKullanicilar);
        waitFor(() -> list.getAdapter() != null);
        // A row built for the first sponsor, whose logo loads.
        View row = list.getAdapter().getView(0, null, list);
        ImageView logo = (ImageView) row.findViewById(R.id.imgProfil);
        waitFor(() -> logo.getDrawable() != null);
        // Reuses the same row for the second sponsor, as a scrolling list would. Its name must
        // replace the first one, and the logo must be cleared rather than kept from the first
        // sponsor.
        list.getAdapter().getView(1, row, list);
        assertEquals("Kaya İlaç", ((TextView) row.findViewById(R.id.listName)).getText().toString());
        assertNull(logo.getDrawable());
    }

    private static Activity openProjects(Activity menu) {
        return Robolectric.buildActivity(ProjeYarismalarActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
