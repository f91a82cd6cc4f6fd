/*
 * Filters the speaker list live as the search box changes: each edit rebuilds speakers from
 * allSpeakers, keeping entries whose name or surname contains the typed text regardless of case,
 * then refreshes the adapter.
 */
package com.dalvalor.geh.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
  final KonusmaciActivity activity;

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // speakers is cleared and refilled in place, so the adapter over it sees the result; an empty
    // query matches every speaker.
    activity.speakers.clear();
    final String query = activity.edtSearch.getText().toString().toLowerCase();
    for (int i = 0; i < activity.allSpeakers.size(); ++i) {
      final String name = activity.allSpeakers.get(i).name.toLowerCase();
      final String surname = activity.allSpeakers.get(i).surname.toLowerCase();
      if (name.contains(query) || surname.contains(query)) {
        activity.speakers.add(activity.allSpeakers.get(i));
      }
    }
    activity.adapter.notifyDataSetChanged();
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }

  SearchTextWatcher(KonusmaciActivity activity) {
    this.activity = activity;
  }
}
