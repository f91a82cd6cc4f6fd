/*
 * Keeps links tapped in the page out of the web view this client is set on: each URL opens in the
 * activity's aboutBrowser, which is made visible. The pbarmain progress bar shows until a page
 * finishes or a load error is reported.
 */
package com.dalvalor.geh.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvalor.geh.R;

final class HakkimizdaWebViewClient extends WebViewClient {

	HakkimizdaWebViewClient(HakkimizdaActivity target) {
		activity = target;
	}

	final HakkimizdaActivity activity;

	public  void onPageStarted(WebView view, String url, Bitmap bitmap) {
		super.onPageStarted(view, url, bitmap);

	}

	public  void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		activity.findViewById(R.id.pbarmain).setVisibility(View.GONE);
	}

	@Override
	public  void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.findViewById(R.id.pbarmain).setVisibility(View.GONE);
	}

	/**
	 * Returning true tells the WebView that the URL has been handled, so it does not load the URL
	 * itself.
	 */
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		activity.findViewById(R.id.pbarmain).setVisibility(View.VISIBLE);
		activity.aboutBrowser.setVisibility(View.VISIBLE);
		activity.aboutBrowser.loadUrl(url);
		return true;
	}
}
