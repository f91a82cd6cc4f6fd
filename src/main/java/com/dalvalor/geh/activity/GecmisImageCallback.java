package com.dalvalor.geh.activity;

import android.view.View;

final class GecmisImageCallback implements com.squareup.a.m {

	GecmisImageCallback(GecmisAdapter mAdapter) {
		this.adapter = mAdapter;
	}


	@Override
	public final void a() {

		// INVISIBLE hides the bar but keeps its layout space.
		adapter.activity.pbar.setVisibility(View.INVISIBLE);

	}

	final GecmisAdapter adapter;
}
