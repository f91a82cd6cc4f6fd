/*
 * Volley success callback for the announcement request. It writes to the activity's announcements
 * list, adapter and pbar.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;
import com.dalvalor.geh.model.Option;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces the announcement list with the response: each entry's DateTime and HTML Description.
 */
final class DuyurularResponseHandler implements com.android.volley.Response.Listener<JSONArray>
{
	DuyurularResponseHandler(final DuyurularActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onResponse(final JSONArray jArr)
	{
		// An empty array leaves the current list as it is and shows the duyuruyok dialog, whose
		// button goes back.
		if (jArr.length() > 0)
		{
			// The list is cleared only when a non-empty reply arrives, so the old entries stay
			// visible until new ones replace them.
			this.activity.announcements.clear();

			try
			{
				for (int i = 0; i < jArr.length(); i++)
				{
					final Option option = new Option();
					final JSONObject jObj = jArr.getJSONObject(i);
					// getString throws JSONException when the key is missing, which ends the loop
					// at that entry.
					option.dateTime = jObj.getString("DateTime");
					option.description = jObj.getString("Description");
					this.activity.announcements.add(option);
				}
				// The refresh and the hiding of the bar run only after every entry parses. If
				// parsing fails, the entries added so far remain in announcements, but no refresh
				// is sent.
				this.activity.adapter.notifyDataSetChanged();
				this.activity.pbar.setVisibility(View.INVISIBLE);
			}
			catch (final NullPointerException e)
			{
			}
			catch (final JSONException e)
			{
			}
		}
		else
		{
			this.activity.pbar.setVisibility(View.INVISIBLE);
			DialogHelper.showDialog(this.activity, null, this.activity.getString(R.string.duyuruyok),
				new DuyurularEmptyClickListener(this));
		}
	}

	final DuyurularActivity activity;
}
