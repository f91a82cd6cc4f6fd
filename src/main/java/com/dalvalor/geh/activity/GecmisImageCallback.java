/*
 * Picasso callback for one row image: each successful load hides the activity's progress bar, and
 * a failed load leaves the bar as it is.
 */
package com.dalvalor.geh.activity;

import android.view.View;

final class GecmisImageCallback implements com.squareup.picasso.Callback {

	GecmisImageCallback(GecmisAdapter adapter) {
		this.adapter = adapter;
	}


	@Override
	public final void onSuccess() {

		adapter.activity.pbar.setVisibility(View.INVISIBLE);

	}

	@Override
	public final void onError() {
	}

	final GecmisAdapter adapter;
}
