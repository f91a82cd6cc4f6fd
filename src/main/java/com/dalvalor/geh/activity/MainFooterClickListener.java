/*
 * Butter Knife debounced click listener. doClick hands the clicked view to MainActivity.onClick,
 * so one handler serves several footer views and tells them apart by the view.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainFooterClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;

  final MainActivity activity;

  MainFooterClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public final void doClick(View view) {
    activity.onClick(view);
  }
}
