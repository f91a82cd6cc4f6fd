package com.dalvalor.geh.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvalor.geh.R;

/**
 * Hides pbarmain (INVISIBLE, keeping its layout space) once the sponsor page finishes; the WebView stays
 * visible.
 */
final class SponsorlarWebViewClient extends WebViewClient
{
	SponsorlarWebViewClient(final SponsorlarItemClickListener handler)
	{
		this.handler = handler;
	}

	@Override
	public final void onPageFinished(final WebView view, final String url)
	{
		this.handler.activity.findViewById(R.id.pbarmain).setVisibility(View.INVISIBLE);
	}

	final SponsorlarItemClickListener handler;
}
