/*
 * Exercises the programme screen from the home tile through to the PDF viewer. The first test
 * points every menu's pdfLink at one project file and changes the event types, then opens
 * ProgramActivity from the home tile. It reaches the viewer twice: through a PDF link tapped in a
 * row's WebView and through the programPdf button. Each time it checks that geh.pdf in filesDir
 * holds the served bytes. AppConfig.pdfLink is shared state that the home fills and the button
 * reads, so the test sets it directly between steps. The second test walks through the load
 * failures in order: closed port, bad events, then timeout.
 */
package com.dalvalor.geh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.activity.MainActivity;
import com.dalvalor.geh.activity.PDFViewer;
import com.dalvalor.geh.activity.ProgramActivity;
import com.joanzapata.pdfview.PDFView;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J8: the programme screen, its rows and its two ways to the PDF viewer. */
public class ProgramTest extends AppTest {
    /**
     * A PDF address different from program.pdf, so the two viewer checks can tell which file was
     * saved.
     */
    static final String PROJECT_PDF = "http://content.example/Upload/project.pdf";

    @Test
    public void programmeRowsAndPdfDownloads() throws Exception {
        JSONArray menus = server.data().getJSONArray("menus");
        for (int i = 0; i < menus.length(); i++) {
            menus.getJSONObject(i).put("pdfLink", PROJECT_PDF);
        }
        JSONArray events = server.data().getJSONArray("events");
        // Setting event 1 to type 2 and event 2 to type 1 leaves rows only for events 0 and 2, as
        // the loop below checks.
        events.getJSONObject(1).put("Type", 2);
        events.getJSONObject(2).put("Type", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home copies the menu's pdfLink into AppConfig; waiting for it means the menu has
        // arrived.
        waitFor(() -> PROJECT_PDF.equals(AppConfig.pdfLink));
        ImageView tile = (ImageView) ((LinearLayout) home.findViewById(R.id.ly_menu2)).getChildAt(0);
        // The icon's tag is its drawable id, which confirms that the second slot is the programme
        // tile before it is touched.
        assertEquals(R.drawable.program, tile.getTag());
        // A single UP event is enough to open the programme screen.
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ProgramActivity program = Robolectric.buildActivity(ProgramActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        ListView list = (ListView) program.findViewById(R.id.listview);
        View pbar = program.findViewById(R.id.pbarmain);
        // Two laid-out children means the events have loaded and the type-2 event was left out.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.INVISIBLE, pbar.getVisibility());
        WebView first = (WebView) list.getChildAt(0).findViewById(R.id.textTitle);
        for (int i = 0; i < 2; i++) {
            WebView row = (WebView) list.getChildAt(i).findViewById(R.id.textTitle);
            // Row i shows the Contents of event 2*i, loaded into the row's WebView as HTML data.
            assertEquals(events.getJSONObject(2 * i).getString("Contents"),
                    shadowOf(row).getLastLoadDataWithBaseURL().data);
        }

        // A link tapped in a row: saved and shown; the buttons wait while it loads.
        AppConfig.pdfLink = "";
        // Calling the row's WebViewClient directly imitates tapping a link. Returning true means
        // the app handles the address itself, and the progress bar shows while the file downloads.
        assertTrue(shadowOf(first).getWebViewClient().shouldOverrideUrlLoading(first,
                "http://content.example/Upload/program.pdf"));
        assertEquals(View.VISIBLE, pbar.getVisibility());
        // A click while the download runs must not raise the pdfYok alert, even though pdfLink is
        // empty.
        program.findViewById(R.id.programPdf).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The viewer intent is built into a real PDFViewer to confirm that it opens the downloaded
        // bytes.
        Intent viewer = waitForViewer(program, "program.pdf");
        PDFView pdfView = (PDFView) Robolectric.buildActivity(PDFViewer.class, viewer).setup().get()
                .findViewById(R.id.pdfview);
        assertArrayEquals(read("program.pdf"), pdfView.getBytes());

        // No pdfLink: the pdfYok dialog, which its button closes.
        shadowOf(Looper.getMainLooper()).idle();
        // With pdfLink still empty and no download under way, the button falls back to the pdfYok
        // alert.
        program.findViewById(R.id.programPdf).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(program.getString(R.string.pdfYok), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // The menu's pdfLink: saved and shown.
        AppConfig.pdfLink = PROJECT_PDF;
        // With pdfLink set, the button downloads that file and starts the viewer.
        program.findViewById(R.id.programPdf).performClick();
        waitForViewer(program, "project.pdf");
    }

    @Test
    public void programmeLoadErrors() throws Exception {
        // No connection: an alert whose button closes the screen.
        proxyToClosedPort();
        ProgramActivity offline = Robolectric.buildActivity(ProgramActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(offline.getString(R.string.internetyok), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(offline.isFinishing());

        // A server fault: the error toast.
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // An events array holding a bare number cannot be read as rows, which leads to the hata
        // toast.
        server.data().put("events", new JSONArray("[0]"));
        ProgramActivity failed = Robolectric.buildActivity(ProgramActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(failed.getString(R.string.hata), ShadowToast.getTextOfLatestToast());
        // One valid event is restored so that the timeout step should end with exactly one row.
        server.data().put("events", new JSONArray("[{ID: 1, CityID: 1, Name: A, Color: '#000000', Type: 1, Contents: x}]"));

        // No answer in time: the screen asks again and then shows the rows.
        ProgramActivity slow = startTimingOut(() -> Robolectric.buildActivity(ProgramActivity.class).setup().get());
        waitFor(() -> ((ListView) slow.findViewById(R.id.listview)).getCount() == 1);
    }

    /**
     * Polls until the screen starts an activity, then checks that it is PDFViewer and that
     * filesDir/geh.pdf holds the served file's bytes. The one-slot array lets the lambda keep the
     * intent it found.
     */
    private Intent waitForViewer(ProgramActivity program, String served) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(program).getNextStartedActivity()) != null);
        assertEquals(PDFViewer.class.getName(), next[0].getComponent().getClassName());
        assertArrayEquals(read(served), Files.readAllBytes(new File(program.getFilesDir(), "geh.pdf").toPath()));
        return next[0];
    }

    static byte[] read(String served) throws Exception {
        // The path is relative to the working directory, where stubs/backend/files holds the files
        // the back end serves.
        return Files.readAllBytes(new File("stubs/backend/files", served).toPath());
    }
}
