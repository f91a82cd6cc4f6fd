/*
 * Forwards each click from a view wired by the campaign binder to the campaign activity's onClick,
 * after the debouncing base class has filtered rapid repeat clicks.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CampaignClickListener extends DebouncingOnClickListener {
  final CampaignActivity$$ViewBinder binder;
  final CampaignActivity activity;

  CampaignClickListener(CampaignActivity$$ViewBinder binder, CampaignActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
