/*
 * Forwards each click from a view wired by the main binder to the main activity's onClick, after
 * the debouncing base class has filtered rapid repeat clicks.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;
  final MainActivity activity;

  MainClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
