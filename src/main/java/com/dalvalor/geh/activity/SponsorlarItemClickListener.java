/*
 * Opens the tapped sponsor's link in the activity's WebView. It first makes pbar and the WebView
 * visible, and SponsorlarWebViewClient later hides pbarmain when the page finishes.
 */
package com.dalvalor.geh.activity;

import android.view.View;
import android.widget.AdapterView;

final class SponsorlarItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{
	SponsorlarItemClickListener(final SponsorlarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView, final View view,
		final int position, final long id)
	{
		this.activity.pbar.setVisibility(View.VISIBLE);
		this.activity.webV.setVisibility(View.VISIBLE);
		// The list shows the search result, so the position refers to that list
		String url = this.activity.sponsors.get(position).link;
		// A new client replaces the previous one on each tap. It is set before loadUrl so that its
		// onPageFinished covers this load.
		this.activity.webV.setWebViewClient(new SponsorlarWebViewClient(this));
		this.activity.webV.loadUrl(url);
	}

	final SponsorlarActivity activity;
}
