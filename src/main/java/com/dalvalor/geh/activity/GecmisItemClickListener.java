package com.dalvalor.geh.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

 final class GecmisItemClickListener implements AdapterView.OnItemClickListener {
    GecmisItemClickListener(GecmisActivity target) {
        this.activity = target;
    }

   final GecmisActivity activity;

    /**
     * Returns the picked entry's id as a string under "seneid", so id 12 is sent as "12". Then it
     * closes the screen.
     */
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("seneid", "" + activity.years.get(position).id);
        // The result must be set before onBackPressed finishes the activity, or the caller never
        // receives it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.onBackPressed();
    }
}
