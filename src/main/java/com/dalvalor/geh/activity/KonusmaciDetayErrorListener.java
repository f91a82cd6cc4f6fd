/*
 * Handles a failed speaker detail request by error type: no connection shows a dialog whose button
 * closes the activity, a timeout starts the same load again, and any other error shows a long
 * toast.
 */
package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

final class KonusmaciDetayErrorListener implements com.android.volley.Response.ErrorListener {
    final KonusmaciDetayActivity activity;

    KonusmaciDetayErrorListener(KonusmaciDetayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        if (volleyError instanceof com.android.volley.NoConnectionError) {
            // The dialog listener is given this object so it can reach activity when the button is
            // pressed.
            DialogHelper.showDialog(activity, activity.getString(R.string.hata2), activity.getString(R.string.internetyok),
                    new KonusmaciDetayErrorDialogListener(this));
        } else if (volleyError instanceof com.android.volley.TimeoutError) {

            activity.loadParticipantDetail();

        } else {

            Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();

        }
    }
}
