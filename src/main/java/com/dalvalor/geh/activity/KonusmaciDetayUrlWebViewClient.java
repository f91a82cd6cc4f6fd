/*
 * Drives the activity's progress bar from page load events. It also diverts links that start with
 * the app scheme prefix to the second web view, browser, stripping the prefix to get the address
 * to load there.
 */
package com.dalvalor.geh.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class KonusmaciDetayUrlWebViewClient extends WebViewClient {
  final KonusmaciDetayActivity activity;

  @Override
  public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
    super.onPageStarted(webView, url, favicon);
    activity.pbar.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    // Hides the bar so a failed load does not leave it showing.
    activity.pbar.setVisibility(View.INVISIBLE);
  }

  @Override
  public final void onPageFinished(WebView webView, String url) {
    super.onPageFinished(webView, url);
    activity.pbar.setVisibility(View.INVISIBLE);
  }

  // links with the app scheme carry a URL that is opened in the browser view
  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
    if (url != null) {
      // Example: a link made of the prefix followed by a page address loads just that address in
      // browser, and returning true stops this view from navigating itself; any other URL returns
      // false and loads here as usual.
      if (url.startsWith("eventapp://+")) {
        activity.pbar.setVisibility(View.VISIBLE);
        activity.browser.setVisibility(View.VISIBLE);
        // replace removes every occurrence of the prefix, not only the leading one.
        final String targetUrl = url.replace("eventapp://+", "");
        activity.browser.loadUrl(targetUrl);
        return true;
      }
    }
    return false;
  }

  KonusmaciDetayUrlWebViewClient(KonusmaciDetayActivity activity) {
    this.activity = activity;
  }
}
