/*
 * Writes downloaded bytes to geh.pdf in the app's private files, replacing any earlier copy. It
 * then hides ProgramActivity's progress bar and opens PDFViewer. A null body does nothing. A write
 * failure hides the bar and logs, without opening the viewer.
 */
package com.dalvalor.geh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.FileOutputStream;

final class PdfDownloadCallback implements com.android.volley.Response.Listener<byte[]> {
  final ProgramActivity activity;

  PdfDownloadCallback(ProgramActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(byte[] responseBody) {
      if (responseBody != null) {
          try {
                FileOutputStream mOutput = this.activity.openFileOutput("geh.pdf", Context.MODE_PRIVATE);

                // Writing the bytes in the file
                mOutput.write(responseBody);

                mOutput.close();
                this.activity.pbar.setVisibility(View.INVISIBLE);

                Intent intent = new Intent(this.activity,PDFViewer.class);
                this.activity.startActivity(intent);

          } catch (Exception e) {
            this.activity.pbar.setVisibility(View.INVISIBLE);
            e.printStackTrace();
          }
      }
  }
}
