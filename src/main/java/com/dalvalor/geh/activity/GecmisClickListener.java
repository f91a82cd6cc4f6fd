/*
 * Forwards each debounced click from the ButterKnife binder for GecmisActivity to the activity's
 * onClick, so quick repeated taps run the handler once.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 final class GecmisClickListener extends DebouncingOnClickListener {
    GecmisClickListener(GecmisActivity$$ViewBinder binder, GecmisActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public final void doClick(View view) {
     this.activity.onClick(view);

    }

   final GecmisActivity$$ViewBinder binder;
	final GecmisActivity activity;
}
