/*
 * Turns UyeActivity's list response into Profile entries appended to projects. Its finally block
 * then refreshes projectAdapter and hides pbar, so both happen even after a parse failure. An
 * empty array shows icerikyok with a button that goes back.
 */
package com.dalvalor.geh.activity;

import android.view.View;
import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;
import com.dalvalor.geh.model.Profile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class UyeListResponseHandler implements com.android.volley.Response.Listener<JSONArray>
{
	UyeListResponseHandler(final UyeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onResponse(final JSONArray jArr)
	{
		// projects is not cleared first, so each response adds to the entries already there.
		if (jArr.length() > 0)
		{
			try
			{
				for (int i = 0; i < jArr.length(); i++)
				{
					final Profile profile = new Profile();
					final JSONObject jObj = jArr.getJSONObject(i);
					profile.title = jObj.getString("Title");
					// Image and Pdf are relative paths prefixed with the content host.
					profile.image = "http://content.example/" + jObj.getString("Image");
					profile.textContent = jObj.getString("TextContent");
					// The content host is added in front of Pdf too, so the stored value is a full
					// URL.
					profile.pdf = "http://content.example/" + jObj.getString("Pdf");
					this.activity.projects.add(profile);
				}
			}
			catch (final NullPointerException e)
			{
				// Any exception ends the loop at the failing entry, and each catch shows the same
				// hata toast.
				Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
			}
			catch (final JSONException e)
			{
				Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
			}
			catch (final Exception e)
			{
				Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
			}
			finally
			{
				// Entries parsed before a failure are shown too.
				this.activity.projectAdapter.notifyDataSetChanged();
				this.activity.pbar.setVisibility(View.INVISIBLE);
			}
		}
		else
			DialogHelper.showDialog(this.activity, null, this.activity.getString(R.string.icerikyok),
				new UyeEmptyClickListener(this));
	}

	final UyeActivity activity;
}
