package com.dalvalor.geh.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvalor.geh.R;

/**
 * Sets pbarmain to 0 (shown) as each page starts and to 8 (removed from layout) when that page
 * finishes.
 */
final class FirsatWebViewClient extends WebViewClient
{
	FirsatWebViewClient(final FirsatActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(final WebView view, final String url)
	{
		super.onPageFinished(view, url);
		this.activity.findViewById(R.id.pbarmain).setVisibility(8);
	}

	@Override
	public final void onPageStarted(final WebView view, final String url, final Bitmap facIcon)
	{
		super.onPageStarted(view, url, facIcon);
		this.activity.findViewById(R.id.pbarmain).setVisibility(0);
	}

	final FirsatActivity activity;
}
