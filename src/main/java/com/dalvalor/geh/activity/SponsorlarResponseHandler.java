package com.dalvalor.geh.activity;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import com.dalvalor.geh.R;
import com.dalvalor.geh.adapter.SponsorAdapter;
import com.dalvalor.geh.model.Member;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the full list into allSponsors, which the search watcher filters from; sponsors is
 * the copy the adapter shows.
 */
final class SponsorlarResponseHandler implements com.android.volley.Response.Listener<JSONArray>
{
	SponsorlarResponseHandler(final SponsorlarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onResponse(final JSONArray jArr)
	{
		// Replaced on every response, so repeated loads never append duplicates.
		this.activity.allSponsors = new ArrayList<>();
		try {
			for (int j = 0; j < jArr.length(); j++) {
                final Member member = new Member();
                final JSONObject jObj = jArr.getJSONObject(j);
                member.name = jObj.getString("CompName");
                member.link = jObj.getString("ComLink");
                // Photos from other hosts are loaded over HTTPS
                if (jObj.getString("Photo").contains("http://content.example/")) {
                    member.photo = jObj.getString("Photo");
                } else {
                    member.photo = jObj.getString("Photo").replace(
                            "http://",
                            "https://");
                }
                this.activity.allSponsors.add(member);
            }
			// An empty array leaves any existing adapter untouched but still hides the bar.
			if (jArr.length() > 0)
			{
				// A separate copy, because the search watcher clears and refills sponsors while
				// allSponsors keeps every entry.
				this.activity.sponsors = new ArrayList<>(
					this.activity.allSponsors);
				this.activity.sponsorAdapter = new SponsorAdapter(
					this.activity.getApplicationContext(), this.activity.sponsors);
				this.activity.listUyeSponsorlar.setAdapter(this.activity.sponsorAdapter);
			}
		}
		catch (final NullPointerException e)
		{
			Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
		}
		catch (final JSONException e)
		{
			Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
		}
		finally
		{
			this.activity.pbar.setVisibility(View.INVISIBLE);
		}
	}

	final SponsorlarActivity activity;
}
