package com.dalvalor.geh.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hides webV (INVISIBLE, layout space kept) as soon as any page it loads finishes.
 */
final class SponsorlarPageFinishedClient extends WebViewClient
{
	SponsorlarPageFinishedClient(final SponsorlarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(final WebView view, final String url)
	{
		this.activity.webV.setVisibility(View.INVISIBLE);
	}

	final SponsorlarActivity activity;
}
