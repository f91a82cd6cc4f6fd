/*
 * Turns the speaker list JSON array into Member objects appended to the activity's allSpeakers. If
 * the array was non-empty, it copies them into a fresh speakers list and sets a new
 * ParticipantAdapter over that list on the list view. The progress bar is hidden only when all of
 * this succeeds; any exception instead shows the generic toast.
 */
package com.dalvalor.geh.activity;

import android.view.View;
import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.adapter.ParticipantAdapter;
import com.dalvalor.geh.model.Member;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SpeakerListCallback implements com.android.volley.Response.Listener<JSONArray> {
    final KonusmaciActivity activity;

    SpeakerListCallback(KonusmaciActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONArray jsonArray) {
        try {

            for (int i = 0; i < jsonArray.length(); i++) {

                Member item = new Member();

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // getString throws on a missing key, so one incomplete entry ends the loop and
                // leaves the members before it in allSpeakers.
                item.id = jsonObject.getString("ID");
                item.name = jsonObject.getString("Name");
                item.photo = jsonObject.getString("Photo");
                item.company = jsonObject.getString("Company");
                item.title = jsonObject.getString("Title");
                item.surname = jsonObject.getString("Surname");
                item.position = jsonObject.getString("Position");

                activity.allSpeakers.add(item);
            }
            if (jsonArray.length() > 0) {
                // A separate copy, so the search filter can clear and refill speakers while
                // allSpeakers keeps the full set.
                activity.speakers = new ArrayList<>(activity.allSpeakers);
                // The adapter is built here, so for an empty array activity.adapter keeps whatever
                // value it had before.
                activity.adapter = new ParticipantAdapter(activity.getApplicationContext(), activity.speakers);
                activity.listUyeKonusmaci.setAdapter(activity.adapter);
            }
            activity.pbar.setVisibility(View.INVISIBLE);

        } catch (NullPointerException | JSONException e) {

            Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();

        } catch (Exception e) {

            Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();

        }
    }
}
