package com.dalvalor.geh.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvalor.geh.R;

/**
 * Ties pbarmain to page loads: shown when any page starts, removed from layout (GONE) when it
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
		// Every new page or redirect shows the bar again.
		this.activity.findViewById(R.id.pbarmain).setVisibility(View.VISIBLE);
	}

	@Override
	public final void onReceivedError(final WebView view, final int errorCode,
		final String description, final String failingUrl)
	{
		this.activity.findViewById(R.id.pbarmain).setVisibility(View.GONE);
	}

	@Override
	public final void onPageFinished(final WebView view, final String url)
	{
		super.onPageFinished(view, url);
		this.activity.findViewById(R.id.pbarmain).setVisibility(View.GONE);
	}

	final SosyalMedyaActivity activity;
}
