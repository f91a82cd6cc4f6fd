package com.dalvalor.geh.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvalor.geh.R;

/**
 * Ties pbarmain to page loads: shown when any page starts, removed from layout (8) when it
 * finishes or fails.
 */
final class SosyalMedyaWebViewClient extends WebViewClient
{
	SosyalMedyaWebViewClient(final SosyalMedyaActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onPageStarted(final WebView view, final String url, final Bitmap favicon)
	{
		super.onPageStarted(view, url, favicon);
		// 0 shows the bar; every new page or redirect starts it again.
		this.activity.findViewById(R.id.pbarmain).setVisibility(0);
	}

	@Override
	public final void onReceivedError(final WebView view, final int errorCode,
		final String description, final String failingUrl)
	{
		this.activity.findViewById(R.id.pbarmain).setVisibility(8);
	}

	@Override
	public final void onPageFinished(final WebView view, final String url)
	{
		super.onPageFinished(view, url);
		this.activity.findViewById(R.id.pbarmain).setVisibility(8);
	}

	final SosyalMedyaActivity activity;
}
