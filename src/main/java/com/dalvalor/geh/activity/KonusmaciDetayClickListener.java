/*
 * Forwards each click from a view wired by the speaker detail binder to that activity's onClick;
 * the debouncing base class filters rapid repeat clicks before doClick runs.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class KonusmaciDetayClickListener extends DebouncingOnClickListener {
  final KonusmaciDetayActivity$$ViewBinder binder;
  final KonusmaciDetayActivity activity;

  KonusmaciDetayClickListener(KonusmaciDetayActivity$$ViewBinder binder, KonusmaciDetayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
