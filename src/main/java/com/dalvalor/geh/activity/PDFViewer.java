/*
 * Shows the file geh.pdf from the app's private files directory, starting at page 1, with
 * horizontal swiping and no minimap. If the file is absent, onCreate throws the PDF library's
 * FileNotFoundException before anything is loaded. The document is shown only after load is
 * called, once all options are set.
 */
package com.dalvalor.geh.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.joanzapata.pdfview.PDFView;
import com.dalvalor.geh.R;

import java.io.File;

public class PDFViewer extends AppCompatActivity {

    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewer);
        pdfView = (PDFView) findViewById(R.id.pdfview);
        File file = new File(getApplicationContext().getFilesDir() + "/geh.pdf");
        if (!file.exists()) {
            throw new com.joanzapata.pdfview.exception.FileNotFoundException(file.getAbsolutePath() + "does not exist.");
        }
        PDFView.Configurator configurator = pdfView.fromFile(file);
        configurator.defaultPage(1);
        configurator.showMinimap(false);
        configurator.enableSwipe(true);
        configurator.swipeVertical(false);
        configurator.load();
    }
}
