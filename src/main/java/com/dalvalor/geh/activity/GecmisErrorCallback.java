package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

final class GecmisErrorCallback implements com.android.volley.Response.ErrorListener {
    GecmisErrorCallback(GecmisActivity target) {
        activity = target;
    }


    /**
     * Type order matters here. A NoConnectionError gets a dialog that closes the screen, a
     * TimeoutError reloads the years, and any other error only shows a long toast.
     */
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        if (!(error instanceof com.android.volley.NoConnectionError)){
            if (error instanceof com.android.volley.TimeoutError) {
                activity.loadYears();
            } else {
                Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
            }
        }else {
            DialogHelper.showDialog(activity, activity.getString(R.string.hata2), activity.getString(R.string.internetyok), new GecmisErrorFinishListener(this));
        }


    }

    final GecmisActivity activity;
}
