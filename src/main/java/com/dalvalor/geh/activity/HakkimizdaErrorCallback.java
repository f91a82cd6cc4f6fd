package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

final class HakkimizdaErrorCallback implements com.android.volley.Response.ErrorListener {

    HakkimizdaErrorCallback(HakkimizdaActivity activity) {
        this.activity = activity;
    }
    final HakkimizdaActivity activity;

    /**
     * A NoConnectionError gets a dialog, a TimeoutError calls loadAbout again, and anything else
     * shows a long toast. The NoConnectionError check must stay first.
     */
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        if(!(error instanceof com.android.volley.NoConnectionError)){
            if (error instanceof com.android.volley.TimeoutError) {
                activity.loadAbout();
            } else {
                Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
            }
        } else {
            DialogHelper.showDialog(activity, activity.getString(R.string.hata2), activity.getString(R.string.internetyok), new HakkimizdaErrorDialogListener(this));}
    }

}
