/*
 * Turns the JSON array of program events into Schedule objects, appends them to
 * ProgramActivity.events and then calls populateList. An empty array, or a JSON or null error,
 * skips populateList and only hides the progress bar. Entries read before a JSON error stay in
 * events.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import com.dalvalor.geh.model.Schedule;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ProgramListCallback implements com.android.volley.Response.Listener<JSONArray> {
  final ProgramActivity activity;

  ProgramListCallback(ProgramActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(JSONArray array) {
    if (array.length() > 0) {
      try {
        for (int i = 0; i < array.length(); i++) {
          Schedule ev = new Schedule();
          JSONObject obj = array.getJSONObject(i);
          ev.color = obj.getString("Color");
          ev.title = obj.getString("Name");
          ev.id = obj.getInt("ID");
          ev.contents = obj.getString("Contents");
          ev.type = obj.getInt("Type");
          this.activity.events.add(ev);
        }

        ProgramActivity.populateList(this.activity);
        return;
      } catch (NullPointerException e) {
        e.printStackTrace();
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    this.activity.pbar.setVisibility(View.INVISIBLE);
  }
}
