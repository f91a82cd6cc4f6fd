package com.dalvalor.geh.UI;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fills the city spinner with the names of the cities, in the order given (id order from 1,
 * which the form's CityID relies on).
 */
final class CityResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final DialogKayitOl dialog;

    CityResponseListener(DialogKayitOl dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(JSONArray response) {
        try {
            for (int i = 0; i < response.length(); i++) {
                dialog.cities.add(response.getJSONObject(i).getString("Name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dialog.cityAdapter.notifyDataSetChanged();
    }
}
