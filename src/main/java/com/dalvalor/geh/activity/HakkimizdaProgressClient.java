/*
 * Shows the activity's progress bar while a page loads in the web view this client is set on. It
 * removes the bar when the page finishes or a load error is reported.
 */
package com.dalvalor.geh.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class HakkimizdaProgressClient extends WebViewClient {
	HakkimizdaProgressClient(HakkimizdaActivity target) {
		activity = target;
	}
	
final HakkimizdaActivity activity;
	 public void onPageStarted(WebView view, String url, Bitmap bitmap) {
	      super.onPageStarted(view, url, bitmap);
	 activity.pbar.setVisibility(View.VISIBLE);
	 }
	 
	    public void onReceivedError(WebView view, int errorCode,
                String description, String failingUrl) {
	    	// GONE rather than INVISIBLE, so the bar also stops taking layout space.
	    	activity.pbar.setVisibility(View.GONE);
}
	    @Override
	    public void onPageFinished(WebView view, String url) {
	    super.onPageFinished(view, url);
	   activity.pbar.setVisibility(View.GONE);
}
}
