package com.dalvalor.geh.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.joanzapata.pdfview.PDFView;
import com.dalvalor.geh.R;

import java.io.File;

/**
 * Displays a PDF that must already be saved as geh.pdf in the app's internal files directory.
 */
public class PDFViewer extends AppCompatActivity {

    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewer);
        pdfView = (PDFView) findViewById(R.id.pdfview);
        File file = new File(getApplicationContext().getFilesDir() + "/geh.pdf");
        // With no saved file the exception is thrown from onCreate, so nothing is shown.
        if (!file.exists()) {
            throw new com.joanzapata.pdfview.a.a_2(file.getAbsolutePath() + "does not exist.");
        }
        com.joanzapata.pdfview.j configurator = new com.joanzapata.pdfview.j(pdfView, Uri.fromFile(file), (byte) 0);
        configurator.b = 1;
        configurator.c = false;
        configurator.a = true;
        configurator.d = false;
        configurator.a();
    }
}
