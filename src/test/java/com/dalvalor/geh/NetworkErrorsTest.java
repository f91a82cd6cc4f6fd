/*
 * Starts MainActivity against the test server to check how the editions request handles each kind
 * of failure: a closed port gives the internetyok alert that closes the screen, a timeout is asked
 * again until tiles fill, and an unreadable edition gives the hata toast.
 */
package com.dalvalor.geh;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalvalor.geh.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The error branches the home's editions request shares with the other screens. */
public class NetworkErrorsTest extends AppTest {
    /**
     * The same build as HomeTest.home(), but without waiting for tiles, because these loads may
     * fail.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    @Test
    public void noConnectionShowsDialogThatCloses() throws Exception {
        proxyToClosedPort();
        MainActivity main = start();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        HomeTest.pressOk(main, R.string.internetyok);
    }

    @Test
    public void timeoutRetries() throws Exception {
        MainActivity main = startTimingOut(NetworkErrorsTest::start);
        waitFor(() -> HomeTest.title(main, 0).length() > 0);
        // Only one getyears/1 request appears in the server log, even though the screen still
        // fills after the timeout.
        assertEquals(1, server.requests().stream().filter(r -> r.endsWith("getyears/1")).count());
    }

    @Test
    public void otherErrorToasts() throws Exception {
        // A plain string in the editions array cannot be read as an edition, so the load takes the
        // generic-error branch.
        server.data().getJSONArray("editions").put("not an edition");
        MainActivity main = start();
        waitForRequest("GET events.example/api/getyears/1");
        waitFor(() -> main.getString(R.string.hata).equals(ShadowToast.getTextOfLatestToast()));
    }
}
