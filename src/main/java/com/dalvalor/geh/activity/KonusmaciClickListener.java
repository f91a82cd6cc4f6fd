/*
 * Forwards each debounced click from the ButterKnife binder for KonusmaciActivity to the
 * activity's onClick, so quick repeated taps run the handler once.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 final class KonusmaciClickListener extends DebouncingOnClickListener {
    KonusmaciClickListener (KonusmaciActivity$$ViewBinder binder, KonusmaciActivity target) {
        this.binder = binder;
        this.activity = target;
    }
    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);

    }

    final KonusmaciActivity$$ViewBinder binder;
    final KonusmaciActivity activity;

}
