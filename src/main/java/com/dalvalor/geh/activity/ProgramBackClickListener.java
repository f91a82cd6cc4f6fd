/*
 * Butter Knife debounced click listener that forwards each click on its bound view to
 * ProgramActivity.onClick, passing the view so the activity can tell controls apart.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ProgramBackClickListener extends DebouncingOnClickListener {
  final ProgramActivity$$ViewBinder binder;

  final ProgramActivity activity;

  ProgramBackClickListener(ProgramActivity$$ViewBinder binder, ProgramActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public final void doClick(View view) {
    activity.onClick(view);
  }
}
