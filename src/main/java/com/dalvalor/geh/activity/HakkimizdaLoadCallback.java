/*
 * Reads the PageContent string from the about response and renders it as UTF-8 HTML in the
 * activity's web view, with no base URL. A missing field, or a null response or view, ends in a
 * long error toast instead.
 */
package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;

import org.json.JSONException;
import org.json.JSONObject;

final class HakkimizdaLoadCallback implements com.android.volley.Response.Listener<JSONObject> {
    HakkimizdaLoadCallback(HakkimizdaActivity target) {
        this.activity = target;
    }
    final HakkimizdaActivity activity;

    public final void onResponse(JSONObject json) {

        try {
            String content = json.getString("PageContent");
            activity.webViewHakkinda.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }  catch(NullPointerException | JSONException e) {
			Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
        }

    }
}
