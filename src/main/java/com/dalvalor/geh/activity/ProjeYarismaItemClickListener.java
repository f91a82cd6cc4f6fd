/*
 * List item listener that passes only the tapped position to ProjeYarismalarActivity.onItemClick.
 * The row view and the row id are dropped, so the activity works from the position alone.
 */
package com.dalvalor.geh.activity;

import android.view.View;
import android.widget.AdapterView;

final class ProjeYarismaItemClickListener implements
AdapterView.OnItemClickListener {
  final ProjeYarismalarActivity$$ViewBinder binder;

  final ProjeYarismalarActivity activity;

  ProjeYarismaItemClickListener(ProjeYarismalarActivity$$ViewBinder binder, ProjeYarismalarActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public final void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
    this.activity.onItemClick(pos);
  }
}
