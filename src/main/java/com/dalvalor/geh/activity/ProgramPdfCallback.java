/*
 * Handles the bytes from a link tapped inside a program row. It writes them to the private file
 * geh.pdf, overwriting the previous one. It then hides the progress bar and starts PDFViewer. Null
 * bytes do nothing. On any exception the bar is hidden and the trace is logged.
 */
package com.dalvalor.geh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.FileOutputStream;

final class ProgramPdfCallback implements com.android.volley.Response.Listener<byte[]> {
  final ProgramItemWebViewClient owner;

  ProgramPdfCallback(ProgramItemWebViewClient owner) {
    this.owner = owner;
  }

  @Override
  public final void onResponse(byte[] responseBody) {
      if (responseBody != null) {
          try {
              FileOutputStream mOutput = this.owner.adapter.activity.openFileOutput("geh.pdf", Context.MODE_PRIVATE);

            // Writing the bytes in the file
            mOutput.write(responseBody);

            mOutput.close();
            this.owner.adapter.activity.pbar.setVisibility(View.INVISIBLE);

              Intent intent = new Intent(this.owner.adapter.activity,PDFViewer.class);
              this.owner.adapter.activity.startActivity(intent);

        } catch (Exception e) {
              this.owner.adapter.activity.pbar.setVisibility(View.INVISIBLE);
              e.printStackTrace();
        }
    }
  }
}
