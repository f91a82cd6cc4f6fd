/*
 * Checks that PDFViewer reads only filesDir/geh.pdf. With no file there, setup throws the PDF
 * library's FileNotFoundException. Once the served program.pdf is written there, the view holds
 * exactly those bytes, with one page, opened at page zero.
 */
package com.dalvalor.geh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dalvalor.geh.activity.PDFViewer;
import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.exception.FileNotFoundException;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J19: the viewer shows filesDir/geh.pdf, and refuses to open without it. */
public class PdfViewerTest extends AppTest {
    @Test
    public void showsSavedPdfOrThrowsWithoutIt() throws Exception {
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "geh.pdf");
        // This must run before the file is written, so the order of the two halves matters.
        assertThrows(FileNotFoundException.class, () -> Robolectric.buildActivity(PDFViewer.class).setup());

        // ProgramTest.read takes the same file that the stub back end serves.
        byte[] pdf = ProgramTest.read("program.pdf");
        Files.write(saved.toPath(), pdf);
        PDFView view = (PDFView) Robolectric.buildActivity(PDFViewer.class).setup().get().findViewById(R.id.pdfview);
        assertEquals(saved.getAbsolutePath(), view.getFile().getAbsolutePath());
        assertArrayEquals(pdf, view.getBytes());
        assertEquals(1, view.getPageCount());
        assertEquals(0, view.getCurrentPage());
    }
}
