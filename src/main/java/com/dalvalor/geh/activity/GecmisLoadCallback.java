/*
 * Turns the years JSON array into Speaker entries, appends them to the activity's years list, then
 * refreshes the adapter. Each element needs IsActive, Image, Name, ID and Hashtag; a missing or
 * mistyped field throws JSONException and shows a toast. An array with fewer than two elements
 * instead shows a dialog that finishes the screen.
 */
package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;
import com.dalvalor.geh.model.Speaker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

 final class GecmisLoadCallback implements com.android.volley.Response.Listener<JSONArray> {
    GecmisLoadCallback(GecmisActivity target) {
        this.activity = target;
    }
final GecmisActivity activity;
    public final void onResponse(JSONArray responseJSON) {

        // A one-element array also counts as no data, so a response holding a single year goes to
        // the dialog branch.
        if (responseJSON.length() > 1) {

            try {
  // A bad element stops the loop with a toast. Entries before it stay in years and are shown.
  for (int i = 0; i < responseJSON.length(); ++i) {
   Speaker speaker = new Speaker();
   JSONObject jsonObject = responseJSON.getJSONObject(i);
                      speaker.active = jsonObject.getBoolean("IsActive");
     speaker.image = jsonObject.getString("Image");
     speaker.name = jsonObject.getString("Name");

       speaker.id = jsonObject.getInt("ID");
                      speaker.hashtag = jsonObject.getString("Hashtag");
                      // Each inactive entry overwrites AppConfig.hashtag, so it ends with the last
                      // inactive entry in array order; if no entry is inactive, it is left
                      // unchanged.
                      if(!speaker.active) {
                          AppConfig.hashtag = jsonObject.getString("Hashtag");
                      }
     activity.years.add(speaker);
 }
}

 catch(NullPointerException e) {
    Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
 }  catch(JSONException e) {
    Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
 } finally {
                // Runs after both a full load and a caught error, so the list shows whatever was
                // appended before any failure.
                activity.adapter.notifyDataSetChanged();
 }
        } else {
            DialogHelper.showDialog(activity, null, activity.getString(R.string.gecmcisyok), new GecmisFinishListener (this));
        }
    }

}
