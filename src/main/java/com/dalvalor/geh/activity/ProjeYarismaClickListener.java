/*
 * Butter Knife debounced click listener that forwards each click on its bound view to
 * ProjeYarismalarActivity.onClick. The view is passed so that one method can handle several
 * controls.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ProjeYarismaClickListener extends
DebouncingOnClickListener {
  final ProjeYarismalarActivity$$ViewBinder binder;

  final ProjeYarismalarActivity activity;

  ProjeYarismaClickListener(ProjeYarismalarActivity$$ViewBinder binder, ProjeYarismalarActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public final void doClick(View view) {
      this.activity.onClick(view);
  }
}
