/*
 * Shows the activity's pbarmain progress bar whenever the attached WebView starts loading a page
 * and removes it when that page finishes, so the bar follows each navigation.
 */
package com.dalvalor.geh.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvalor.geh.R;

final class CampaignWebViewClient extends WebViewClient {
  final CampaignActivity activity;

  CampaignWebViewClient(CampaignActivity activity) {
    super();
    this.activity = activity;
  }

  public final void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    // GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
    activity.findViewById(R.id.pbarmain).setVisibility(View.GONE);
  }

  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    activity.findViewById(R.id.pbarmain).setVisibility(View.VISIBLE);
  }
}
