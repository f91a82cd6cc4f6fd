/*
 * WebViewClient for FirsatActivity. On each callback it looks up pbarmain through the activity
 * instead of keeping a reference to the view.
 */
package com.dalvalor.geh.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvalor.geh.R;

/**
 * Shows pbarmain as each page starts and removes it from layout (GONE) when that page finishes.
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
		// The super implementation runs first so the default page handling is kept.
		super.onPageFinished(view, url);
		this.activity.findViewById(R.id.pbarmain).setVisibility(View.GONE);
	}

	@Override
	public final void onPageStarted(final WebView view, final String url, final Bitmap facIcon)
	{
		super.onPageStarted(view, url, facIcon);
		// Each new page load makes the bar visible again, even if an earlier load had hidden it.
		this.activity.findViewById(R.id.pbarmain).setVisibility(View.VISIBLE);
	}

	final FirsatActivity activity;
}
