/*
 * Forwards each debounced click from the ButterKnife binder for HakkimizdaActivity to the
 * activity's onClick, so quick repeated taps run the handler once.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HakkimizdaClickListener extends DebouncingOnClickListener {
	HakkimizdaClickListener(HakkimizdaActivity$$ViewBinder binder, HakkimizdaActivity target) {
		this.binder = binder;
		this.activity = target;
	}
	@Override
	public void doClick(View view) {
		this.activity.onClick(view);
		
	}
	
	final HakkimizdaActivity$$ViewBinder binder;
	final HakkimizdaActivity activity;

}
