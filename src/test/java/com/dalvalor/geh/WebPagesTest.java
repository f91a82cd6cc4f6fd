/*
 * Builds each WebView screen directly, reads the Robolectric WebView shadow for the URLs and data
 * it loaded, and calls the WebViewClient directly to follow links. Two back behaviours are
 * checked. On the about and social screens, back hides the second WebView and blanks it with
 * about:blank, and only a back with nothing open finishes the activity. On the offers and campaign
 * screens, back calls goBack while the WebView reports history; without history it blanks the page
 * and finishes.
 */
package com.dalvalor.geh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.dalvalor.geh.activity.CampaignActivity;
import com.dalvalor.geh.activity.FirsatActivity;
import com.dalvalor.geh.activity.HakkimizdaActivity;
import com.dalvalor.geh.activity.MainActivity;
import com.dalvalor.geh.activity.SosyalMedyaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** The WebView screens: about (J7), social media (J16), offers (J17), campaign wall (J18). */
public class WebPagesTest extends AppTest {
    @Test
    public void aboutShowsPageContentAndOpensLinksInInnerBrowser() throws Exception {
        String html = "<p>Test <a href=\"http://link.example/a\">a</a></p>";
        // The about content is replaced in the server data before the activity loads, so the
        // expected HTML is known.
        server.data().getJSONArray("about").getJSONObject(0).put("PageContent", html);
        HakkimizdaActivity about = Robolectric.buildActivity(HakkimizdaActivity.class).setup().get();
        WebView pageView = (WebView) about.findViewById(R.id.webViewHakkinda);
        ShadowWebView page = shadowOf(pageView);
        waitFor(() -> page.getLastLoadDataWithBaseURL() != null);
        assertTrue(server.requests().contains("POST service.example/api/GetAbout/1/1"));
        // The page content is loaded unchanged with loadDataWithBaseURL, not as a URL.
        assertEquals(html, page.getLastLoadDataWithBaseURL().data);

        WebView browser = (WebView) about.findViewById(R.id.browser);
        // true means the app handled the link itself by showing it in the inner browser.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(pageView, "http://link.example/a"));
        assertEquals(View.VISIBLE, browser.getVisibility());
        assertEquals("http://link.example/a", shadowOf(browser).getLastLoadedUrl());

        about.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets Butter Knife take clicks again
        assertEquals(View.INVISIBLE, browser.getVisibility());
        // Hiding also loads about:blank, so the old page is not left behind.
        assertEquals("about:blank", shadowOf(browser).getLastLoadedUrl());
        assertFalse(about.isFinishing());
        // With the browser already hidden, back finishes the activity.
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void socialButtonsLoadTheirPagesAndBackHidesThem() {
        SosyalMedyaActivity social = Robolectric.buildActivity(SosyalMedyaActivity.class).setup().get();
        WebView web = (WebView) social.findViewById(R.id.sosyalWeb);
        // Starts empty so the first button's URL can never equal it.
        String previous = "";
        for (int id : new int[] {R.id.some, R.id.facebook, R.id.twitter, R.id.google, R.id.instagram,
                R.id.linkedin, R.id.youtube}) {
            social.findViewById(id).performClick();
            String url = shadowOf(web).getLastLoadedUrl();
            assertEquals(View.VISIBLE, web.getVisibility());
            assertTrue(url, url.startsWith("http"));
            // Each button must load a different page from the one before it.
            assertNotEquals(previous, url);
            previous = url;
            // Closing after each button means every load starts from a hidden, blanked view.
            social.findViewById(R.id.back).performClick();
            assertEquals(View.INVISIBLE, web.getVisibility());
            assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        }
        assertFalse(social.isFinishing());
        social.onBackPressed();
        assertTrue(social.isFinishing());
    }

    @Test
    public void offersPageBackWalksHistoryThenCloses() {
        FirsatActivity offers = Robolectric.buildActivity(FirsatActivity.class).setup().get();
        assertBackWalksHistory(offers, "http://www.offers.example/index.html");
    }

    @Test
    public void homeFooterOpensCampaignWallWhoseBackWalksHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second footer text starts CampaignActivity.
        main.findViewById(R.id.footertext2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CampaignActivity.class.getName(), next.getComponent().getClassName());
        CampaignActivity wall = Robolectric.buildActivity(CampaignActivity.class, next).setup().get();
        assertBackWalksHistory(wall, "http://www.campaign.example/campaignwall.aspx");
    }

    private static void assertBackWalksHistory(Activity activity, String url) {
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        assertEquals(url, web.getLastLoadedUrl());
        // setCanGoBack fixes the shadow's answer, so the screen sees history without any real
        // navigation.
        web.setCanGoBack(true);
        activity.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets Butter Knife take clicks again
        // The back button calls goBack once while history exists and leaves the activity open.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        activity.onBackPressed();
        // With no history, system back does not call goBack again; it blanks the page and
        // finishes.
        assertEquals(1, web.getGoBackInvocations());
        assertEquals("about:blank", web.getLastLoadedUrl());
        assertTrue(activity.isFinishing());
    }
}
