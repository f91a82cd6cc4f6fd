/*
 * Tests the announcements screen opened from the home screen's notification button. The list fills
 * from the back end's data with rows in two alternating colours. When the data is an empty array,
 * an alert appears and the test confirms it with OK.
 */
package com.dalvalor.geh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvalor.geh.activity.DuyurularActivity;
import com.dalvalor.geh.activity.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** J6: announcements from the home's notification button; empty: the alert goes back. */
public class DuyurularTest extends AppTest {
    /**
     * Clicks the button and idles the main looper so the click's started intent is recorded. It
     * then builds the DuyurularActivity from that intent.
     */
    DuyurularActivity open(MainActivity main) {
        main.findViewById(R.id.btnNotif).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(DuyurularActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void announcementsShowAlternatingRowsThenEmptyAlertGoesBack() throws Exception {
        MainActivity main = HomeTest.home();
        DuyurularActivity screen = open(main);
        ListView list = (ListView) screen.findViewById(R.id.listDuyurular);
        // Waiting on the adapter count lets the back end's answer arrive; the data served holds
        // three announcements.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.pbarmain).getVisibility());
        int header1 = screen.getResources().getColor(R.color.duyurularheader1);
        int header2 = screen.getResources().getColor(R.color.duyurularheader2);
        // Only the first two rows are checked. Row 0 has the header1 background and header2 date
        // text, and row 1 has the reverse.
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView date = (TextView) row.findViewById(R.id.txtDuyuruTarih);
            assertEquals(i == 0 ? "10.05.2015" : "11.05.2015", date.getText().toString());
            assertEquals(i == 0 ? header2 : header1, date.getCurrentTextColor());
            assertEquals(i == 0 ? header1 : header2, ((ColorDrawable) row.findViewById(R.id.ly).getBackground()).getColor());
        }
        TextView text = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.txtDuyuruIcerik);
        assertEquals("Kayıtlar başladı.", text.getText().toString());

        // Replacing the announcements with an empty array before reopening makes the new screen
        // take its empty path.
        server.data().put("announcements", new JSONArray());
        DuyurularActivity empty = open(main);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        HomeTest.pressOk(empty, R.string.duyuruyok);
    }
}
