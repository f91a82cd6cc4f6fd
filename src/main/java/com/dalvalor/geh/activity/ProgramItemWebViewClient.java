/*
 * WebView client for one program list row. It hides pbarmain when the row's page finishes or fails
 * to load. It turns each link tap into a byte download instead of navigation. ProgramPdfCallback
 * saves and opens the downloaded bytes, and ProgramPrintErrorListener only logs failures.
 */
package com.dalvalor.geh.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvalor.geh.App.App;
import com.dalvalor.geh.R;
import com.dalvalor.geh.request.ByteArrayRequest;

final class ProgramItemWebViewClient extends WebViewClient {
  final ProgramListAdapter adapter;

  ProgramItemWebViewClient(ProgramListAdapter adapter) {
    super();
    this.adapter = adapter;
  }

  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
  }

  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    this.adapter.activity.findViewById(R.id.pbarmain).setVisibility(View.GONE);
  }

  public final void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    this.adapter.activity.findViewById(R.id.pbarmain).setVisibility(View.GONE);
  }

  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (url.length() > 0) {
      // The download is queued under the "program" tag.
      this.adapter.activity.pbar.setVisibility(View.VISIBLE);
      ByteArrayRequest rPdfRequest = new ByteArrayRequest(url, new ProgramPdfCallback(this), new ProgramPrintErrorListener(this));
      App.initQueue();
      App.addRequest(rPdfRequest, "program");
    }
    // Returning true keeps the WebView on its current content for every URL. An empty URL starts
    // no download either.
    return true;
  }
}
