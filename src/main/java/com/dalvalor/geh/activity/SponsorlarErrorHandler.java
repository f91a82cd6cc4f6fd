/*
 * Volley error callback for SponsorlarActivity's sponsor request. It selects its reaction by the
 * error's runtime class.
 */
package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

/**
 * Failed sponsor request: a NoConnectionError offers only exit, a TimeoutError calls loadSponsors
 * again, others show a long toast.
 */
final class SponsorlarErrorHandler implements com.android.volley.Response.ErrorListener
{
	SponsorlarErrorHandler(final SponsorlarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(final com.android.volley.VolleyError volleyError)
	{
		// NoConnectionError is tested first. Each timeout starts another request through
		// loadSponsors.
		if (volleyError instanceof com.android.volley.NoConnectionError)
		{
			// The exit listener keeps this handler so it can reach the activity and finish it.
			DialogHelper.showDialog(this.activity, this.activity.getString(R.string.hata2),
				this.activity.getString(R.string.internetyok), new SponsorlarExitClickListener(
					this));
		}
		else if (volleyError instanceof com.android.volley.TimeoutError)
			this.activity.loadSponsors();
		else
			Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
	}

	final SponsorlarActivity activity;
}
