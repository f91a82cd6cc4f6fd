/*
 * Drives the speaker and participant list, speaker detail, member-project and full-screen-image
 * screens under Robolectric, against the test server `server`, whose recorded requests and
 * editable data the tests read and change. A screen is reached in one of two ways: by tapping a
 * home tile (`tapTile`), or by building the activity directly with the extras a tile would pass.
 * `open` checks that an intent targets the expected class before building the activity. Gestures
 * are made by `touch`, which builds single- or multi-pointer MotionEvents. Timed effects such as
 * double-tap zoom, fling and zoom settling are advanced by `idle` on the main looper, and
 * `assertMatrix` reads the image matrix through `values`.
 */
package com.dalvalor.geh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvalor.geh.activity.FullScreenImage;
import com.dalvalor.geh.activity.KonusmaciActivity;
import com.dalvalor.geh.activity.KonusmaciDetayActivity;
import com.dalvalor.geh.activity.MainActivity;
import com.dalvalor.geh.activity.PDFViewer;
import com.dalvalor.geh.activity.UyeActivity;
import com.dalvalor.geh.model.Member;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J10 speakers and participants, J11 speaker detail, J12 member projects, J13 full-screen image. */
public class SpeakersProjectsTest extends AppTest {

    /** Taps the home tile showing the drawable; returns the intent it starts. */
    private static Intent tapTile(int drawable) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // Tiles are looked up by a tag equal to their drawable resource id; the wait covers tiles
        // that are added after setup returns.
        waitFor(() -> root.findViewWithTag(drawable) != null);
        // A DOWN then UP touch is sent rather than performClick, so a touch listener on the tile
        // sees the gesture; a time of 0 makes touch stamp each event with the current uptime.
        touch(root.findViewWithTag(drawable), 0, MotionEvent.ACTION_DOWN, 1, 1);
        touch(root.findViewWithTag(drawable), 0, MotionEvent.ACTION_UP, 1, 1);
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would not return it again.
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails at once if the intent targets another class, then builds that class with the
        // intent so its extras reach onCreate.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static ListView listOf(Activity a, int id) {
        ListView list = (ListView) a.findViewById(id);
        // Row counts are only meaningful once the adapter is set and has rows; a list that stays
        // empty never satisfies this wait.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private static String text(View parent, int id) {
        // Casts without checking, so an id that names a non-TextView throws ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void speakerTileListsSearchesAndOpensDetail() {
        KonusmaciActivity a = open(KonusmaciActivity.class, tapTile(R.drawable.konusmacilar));
        ListView list = listOf(a, R.id.listKullanicilar);
        // The request is matched as method, space, host and path, with no scheme.
        assertTrue(server.requests().contains("GET service.example/api/getspeakers/1/1"));
        assertEquals(3, list.getCount());
        EditText search = (EditText) a.findViewById(R.id.edtKullaniciAra);
        // The mixed case checks that filtering ignores case; only one of the three rows matches.
        search.setText("yılMAZ"); // surname, longer than the name
        assertEquals(1, list.getCount());
        // One letter found in all three entries keeps every row.
        search.setText("E");
        assertEquals(3, list.getCount());
        search.setText("mehm");
        // After filtering, position 0 is the first filtered row, so the click opens that member
        // and not the first of the full list; the null view means the listener must work from the
        // position alone.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        // The Member travels as a Serializable extra and the list kind as "tip"; these are the
        // extras the detail screen is built from in the next test.
        assertEquals("Demir", ((Member) detail.getSerializableExtra("UyeKonusmaci")).surname);
        assertEquals("konusmacilar", detail.getStringExtra("tip"));
        assertEquals(KonusmaciDetayActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** Participants: hint and colour; a timed-out request is retried for participants, not speakers. */
    @Test
    public void participantsRetryAfterTimeout() throws Exception {
        // "tip" set to "uyeler" selects the participant mode; the build happens inside
        // startTimingOut, so the request made during setup is the one that helper affects.
        KonusmaciActivity a = startTimingOut(() -> Robolectric.buildActivity(KonusmaciActivity.class,
                new Intent().putExtra("tip", "uyeler")).setup().get());
        EditText search = (EditText) a.findViewById(R.id.edtKullaniciAra);
        assertEquals(a.getString(R.string.uyeara), search.getHint().toString());
        // Colours are compared as resolved ints, and the background must be a ColorDrawable or the
        // cast fails.
        assertEquals(a.getResources().getColor(R.color.uyeSearchBG),
                ((ColorDrawable) a.findViewById(R.id.rlsearch).getBackground()).getColor());
        // Two rows despite the timeout show that the retried request succeeded.
        ListView list = listOf(a, R.id.listKullanicilar);
        assertEquals(2, list.getCount());
        assertEquals("Zeynep", ((Member) list.getItemAtPosition(0)).name);
        // Searching the whole request log as one string proves no speakers request was made at
        // all.
        assertFalse(server.requests().toString().contains("getspeakers"));
    }

    @Test
    public void speakerDetailShowsScheduleCalendarAndLinks() throws Exception {
        // Built directly with the speaker kind instead of through the tile, so no home screen is
        // involved.
        KonusmaciActivity list = Robolectric.buildActivity(KonusmaciActivity.class,
                new Intent().putExtra("tip", "konusmacilar")).setup().get();
        listOf(list, R.id.listKullanicilar).performItemClick(null, 0, 0);
        KonusmaciDetayActivity d = open(KonusmaciDetayActivity.class, shadowOf(list).getNextStartedActivity());
        View root = d.getWindow().getDecorView();
        assertEquals("Ayşe Yılmaz", text(root, R.id.txtName));
        assertEquals("Örnek Sağlık A.Ş.", text(root, R.id.txtCompany));
        assertEquals("Genel Müdür", text(root, R.id.txtPosition));
        // The photo comes from the content host's Upload path named in the member data.
        waitForRequest("GET content.example/Upload/s1.png");
        // Schedule rows fill asynchronously from the participant-detail request.
        ListView rows = listOf(d, R.id.lstkonusmaciProg);
        assertTrue(server.requests().contains("GET events.example/api/GetParticipantDetail/101"));
        WebView web = (WebView) d.findViewById(R.id.webViewDetay);
        // The description is HTML loaded with loadDataWithBaseURL, so it is checked in the
        // shadow's recorded data, not as a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("sağlık ekonomisi"));
        assertEquals(2, rows.getCount());
        // getView with a null convertView inflates a fresh row, so its texts can be read without
        // laying out the ListView.
        View row = rows.getAdapter().getView(0, null, rows);
        // The start and end times each carry a leading space and are separated by a newline.
        assertEquals(" 09:30\n 10:00", text(row, R.id.txtSaat));
        assertEquals("Açılış Konuşması", text(row, R.id.txtKonu));
        assertEquals("1. Gün - Salon A", text(row, R.id.txtSalon));

        // The alarm icon of row 0 starts a calendar event for that session.
        row.findViewById(R.id.imgAlarm).performClick();
        Intent cal = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, cal.getAction());
        // ACTION_EDIT on Events.CONTENT_URI opens the calendar's new-event form.
        assertEquals(CalendarContract.Events.CONTENT_URI, cal.getData());
        // SimpleDateFormat without setTimeZone parses in the JVM's default zone, so the expected
        // millis match only if the app builds beginTime and endTime in that same zone.
        SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        assertEquals(f.parse("12.05.2015 09:30:00").getTime(), cal.getLongExtra("beginTime", 0));
        assertEquals(f.parse("12.05.2015 10:00:00").getTime(), cal.getLongExtra("endTime", 0));

        WebView browser = (WebView) d.findViewById(R.id.browser);
        // The client is called directly with a link carrying the custom-scheme prefix; true means
        // the app handled the link itself by loading the part after the prefix in the inner
        // browser.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "eventapp://+http://www.exampleorg.example/konusmaci/101"));
        assertEquals(View.VISIBLE, browser.getVisibility());
        assertEquals("http://www.exampleorg.example/konusmaci/101", shadowOf(browser).getLastLoadedUrl());
        assertBackHidesThenCloses(d, browser);
    }

    @Test
    public void memberProjectsOpenTextPdfAndImage() throws Exception {
        // Appends a fourth project in category 1 with no image or PDF, so position 3 exercises the
        // text-only case.
        server.data().getJSONArray("memberProjects").put(new JSONObject().put("Category", 1)
                .put("Title", "Metin").put("Image", "").put("TextContent", "<p>x</p>").put("Pdf", ""));
        UyeActivity u = open(UyeActivity.class, tapTile(R.drawable.uyeler));
        ListView list = listOf(u, R.id.listview);
        // Three projects from the data plus the appended one.
        assertEquals(4, list.getCount());
        View panel = u.findViewById(R.id.lyYarismaDetay);
        // Item 0 opens the detail panel in place; no activity is started.
        list.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Eczane Rehberi", text(panel, R.id.txtYarismaBaslik));
        assertEquals("Eczane çalışanları için rehber.", text(panel, R.id.txtYarismaDetay));
        ImageView banner = (ImageView) u.findViewById(R.id.yarismabanner);
        // A project with an image gets a banner of positive height.
        assertTrue(banner.getLayoutParams().height > 0);
        waitForRequest("GET content.example/Upload/p1.png");
        // Back here only closes the panel; the checks after the next item show it leaves the
        // activity running.
        u.onBackPressed();
        list.performItemClick(null, 3, 3);
        // The paragraph tags are gone, so the text content is rendered from HTML, not shown raw.
        assertEquals("x", text(panel, R.id.txtYarismaDetay));
        // An empty Image collapses the banner to height 0.
        assertEquals(0, banner.getLayoutParams().height);
        u.onBackPressed();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertFalse(u.isFinishing());

        list.performItemClick(null, 1, 1);
        // Item 1 has a PDF, which is downloaded first; the viewer starts only after that, so the
        // test waits for the start.
        waitFor(() -> shadowOf(u).peekNextStartedActivity() != null);
        // The saved copy must equal the served file byte for byte; the source path is relative to
        // the working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/files/project.pdf")),
                Files.readAllBytes(new File(u.getFilesDir(), "geh.pdf").toPath()));
        open(PDFViewer.class, shadowOf(u).getNextStartedActivity());

        list.performItemClick(null, 2, 2);
        // Item 2 has only an image, so it opens the full-screen viewer with the complete image
        // address in "imgUrl".
        Intent image = shadowOf(u).getNextStartedActivity();
        assertEquals(FullScreenImage.class.getName(), image.getComponent().getClassName());
        assertEquals("http://content.example/Upload/p1.png", image.getStringExtra("imgUrl"));
    }

    @Test
    public void memberProjectsBeforeABadEntryStillShow() throws Exception {
        // Removing "Pdf" from the second project makes that entry fail to parse.
        server.data().getJSONArray("memberProjects").getJSONObject(1).remove("Pdf");
        UyeActivity u = Robolectric.buildActivity(UyeActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(u.getString(R.string.hata), ShadowToast.getTextOfLatestToast());
        // The progress bar is hidden even when loading fails.
        assertEquals(View.INVISIBLE, u.findViewById(R.id.pbarmain).getVisibility());
        // Only the entry before the bad one is listed, so rows parsed before the failure are kept
        // and the rest are dropped.
        assertEquals(1, listOf(u, R.id.listview).getCount());
    }

    @Test
    public void fullScreenImageZoomsDragsAndFlings() {
        UyeActivity u = Robolectric.buildActivity(UyeActivity.class).setup().get();
        listOf(u, R.id.listview).performItemClick(null, 2, 2);
        FullScreenImage a = open(FullScreenImage.class, shadowOf(u).getNextStartedActivity());
        ImageView img = (ImageView) a.findViewById(R.id.fscImage);
        // The matrix depends on both the drawable and the view size, so the wait needs both.
        waitFor(() -> img.getDrawable() != null && img.getWidth() > 0);
        int w = img.getWidth(), h = img.getHeight();
        int dw = img.getDrawable().getIntrinsicWidth(), dh = img.getDrawable().getIntrinsicHeight();
        // The fit-centre scale is the smaller of the two ratios; for a 320x480 view and a 640x480
        // image, min(0.5, 1) = 0.5.
        float fit = Math.min((float) w / dw, (float) h / dh);
        // Centring puts half the leftover space on each side; in that example x = (320 - 320) / 2
        // = 0 and y = (480 - 240) / 2 = 120.
        assertMatrix(img, fit, (w - fit * dw) / 2, (h - fit * dh) / 2);

        // A double tap zooms to three times the fit scale; null skips the position check.
        doubleTap(img);
        assertMatrix(img, 3 * fit, null, null);
        long t = SystemClock.uptimeMillis();
        touch(img, t, MotionEvent.ACTION_DOWN, 100, 100);
        touch(img, t + 10, MotionEvent.ACTION_MOVE, 2000, 2000);
        // Dragging far right and down is clamped at 0, so the image's left and top edges never
        // move inside the view.
        assertMatrix(img, 3 * fit, 0f, 0f);
        touch(img, t + 20, MotionEvent.ACTION_MOVE, -3000, -3000);
        // The lowest allowed translation is the view size minus the scaled image size; with w =
        // 320 and 3 * 0.5 * 640 = 960, minX = -640.
        float minX = w - 3 * fit * dw, minY = h - 3 * fit * dh;
        assertMatrix(img, 3 * fit, minX, minY);
        // The lift comes long after the last move, so the release should carry no fling speed.
        touch(img, t + 1000, MotionEvent.ACTION_UP, -3000, -3000);
        idle(1000);
        t = SystemClock.uptimeMillis();
        touch(img, t, MotionEvent.ACTION_DOWN, 100, 100);
        // A quick 60-pixel horizontal drag, lifted at the time of the last move, leaves speed for
        // a fling.
        touch(img, t + 10, MotionEvent.ACTION_MOVE, 130, 100);
        touch(img, t + 20, MotionEvent.ACTION_MOVE, 160, 100);
        touch(img, t + 20, MotionEvent.ACTION_UP, 160, 100);
        // Right after the lift, the image has moved exactly by the drag, 60 pixels along x, and y
        // is unchanged.
        assertMatrix(img, 3 * fit, minX + 60, minY);
        idle(2000);
        float x = values(img)[2];
        // After the fling runs, x has gone further right but still not past the 0 bound.
        assertTrue("flung " + x, x > minX + 60 && x <= 0);

        // A second double tap returns to the fit scale, centred.
        doubleTap(img);
        assertMatrix(img, fit, (w - fit * dw) / 2, (h - fit * dh) / 2);
        // The expected 2x matches the span going from 250 to 500; the 200 step only opens the
        // gesture.
        pinch(img, 200, 250, 500);
        assertMatrix(img, 2 * fit, null, null);
        idle(1000);
        // Scaling by 2500 / 250 = 10 would give 20x fit, but the gesture is held at 3.75x fit,
        // 1.25 times the 3x limit.
        pinch(img, 200, 250, 2500);
        assertMatrix(img, 3.75f * fit, null, null);
        idle(1000);
        // Once the looper runs, the scale springs back to the 3x limit.
        assertMatrix(img, 3 * fit, null, null);
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs whatever falls due, including
        // animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static float[] values(ImageView v) {
        float[] f = new float[9];
        // The 3x3 matrix comes back row-major: [0] and [4] are the x and y scales, [2] and [5] the
        // x and y translations.
        v.getImageMatrix().getValues(f);
        return f;
    }

    private static void assertMatrix(ImageView v, float scale, Float x, Float y) {
        float[] f = values(v);
        assertEquals(scale, f[0], 0.01f);
        assertEquals(scale, f[4], 0.01f);
        // y is checked only together with x, so a null x skips both, whatever y is.
        if (x != null) {
            assertEquals(x, f[2], 0.5f);
            assertEquals(y, f[5], 0.5f);
        }
    }

    private static void doubleTap(View v) {
        long t = SystemClock.uptimeMillis();
        // The two taps come 100 ms apart, within Android's default double-tap timeout.
        touch(v, t, MotionEvent.ACTION_DOWN, 100, 100);
        touch(v, t + 10, MotionEvent.ACTION_UP, 100, 100);
        touch(v, t + 100, MotionEvent.ACTION_DOWN, 100, 100);
        touch(v, t + 110, MotionEvent.ACTION_UP, 100, 100);
        // Idling lets the zoom animation finish and the tap timers expire before the next gesture.
        idle(1000);
    }

    /** Two fingers on a horizontal line: apart by span0, then span1, then span2; then lifted. */
    private static void pinch(View v, float span0, float span1, float span2) {
        long t = SystemClock.uptimeMillis();
        // Shifting 1 by ACTION_POINTER_INDEX_SHIFT puts pointer index 1 into the action, marking
        // the second finger for POINTER_DOWN and POINTER_UP.
        int second = MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The fingers stay centred on x = 160, y = 200, so only the span changes between steps.
        touch(v, t, MotionEvent.ACTION_DOWN, 160 - span0 / 2, 200);
        touch(v, t + 10, MotionEvent.ACTION_POINTER_DOWN | 1 << second, 160 - span0 / 2, 200, 160 + span0 / 2, 200);
        touch(v, t + 20, MotionEvent.ACTION_MOVE, 160 - span1 / 2, 200, 160 + span1 / 2, 200);
        touch(v, t + 30, MotionEvent.ACTION_MOVE, 160 - span2 / 2, 200, 160 + span2 / 2, 200);
        touch(v, t + 40, MotionEvent.ACTION_POINTER_UP | 1 << second, 160 - span2 / 2, 200, 160 + span2 / 2, 200);
        // The final UP carries only the first pointer, since the second was already lifted.
        touch(v, t + 50, MotionEvent.ACTION_UP, 160 - span2 / 2, 200);
    }

    /** Dispatches a touch event at time t with one pointer per (x, y) pair. */
    private static void touch(View v, long t, int action, float... xy) {
        // Each pointer takes an (x, y) pair; an odd last value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their indices, so the ids in a gesture match across its events.
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // A gesture's events each get their own time as downTime, so they do not share one down
        // time.
        long down = t == 0 ? SystemClock.uptimeMillis() : t;
        // The arguments after the coordinates set metaState, buttonState, both precisions (1),
        // deviceId, edgeFlags, source and flags.
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
