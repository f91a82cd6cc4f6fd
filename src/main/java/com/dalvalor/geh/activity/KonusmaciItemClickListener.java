/*
 * Opens KonusmaciDetayActivity for the tapped row, passing the entry at that position in the
 * activity's speakers list as UyeKonusmaci and the activity's type as tip.
 */
package com.dalvalor.geh.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class KonusmaciItemClickListener implements AdapterView.OnItemClickListener {

    KonusmaciItemClickListener(KonusmaciActivity target, Intent intent) {
       activity= target;
       this.intent = intent;
    }
    final KonusmaciActivity activity;
    final Intent intent;

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The same Intent is reused for every tap, so extras from earlier taps stay on it; both
        // keys are rewritten on each tap.
        intent.setClass(activity.getApplication(),KonusmaciDetayActivity.class);
        intent.putExtra("UyeKonusmaci", activity.speakers.get(position));
        intent.putExtra("tip", activity.type);
        activity.startActivity(intent);
    }
}
