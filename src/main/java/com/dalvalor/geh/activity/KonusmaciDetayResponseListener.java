/*
 * Fills the speaker detail screen from one JSON object. Its Description HTML is loaded into the
 * activity's web view, and each CalendarList entry becomes a ContentItem appended to the
 * activity's items list, after which the adapter is told to refresh. Any exception from parsing or
 * display is caught and shown as the same generic toast.
 */
package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.model.ContentItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class KonusmaciDetayResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    final KonusmaciDetayActivity activity;

    KonusmaciDetayResponseListener(KonusmaciDetayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        try {

            String description = jsonObject.getString("Description");
            String participantName = jsonObject.getString("Name");

            // Base and history URLs are null, so the HTML is loaded as plain data with no base for
            // relative links.
            activity.webview.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);

            JSONArray items = jsonObject.getJSONArray("CalendarList");

            // Entries are appended to whatever items already holds, not swapped in for it, so a
            // second response adds to the list.
            for (int i = 0; i < items.length(); i++) {

                JSONObject obj = items.getJSONObject(i);

                ContentItem item = new ContentItem();

                item.subject = obj.getString("Subject");
                item.startDate = obj.getString("StartDate");
                item.finishDate = obj.getString("FinishDate");
                item.salonId = obj.getString("SalloonID");
                item.dayString = obj.getString("DayString");
                // Every item carries the speaker name read once from the top-level object.
                item.participantName = participantName;

                activity.items.add(item);
            }
            // Reached only if every entry parsed; when one fails midway, the earlier entries stay
            // in items but the adapter is not notified here.
            activity.adapter.notifyDataSetChanged();
        } catch (NullPointerException | IllegalArgumentException | JSONException e) {

            Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
        }
    }
}
