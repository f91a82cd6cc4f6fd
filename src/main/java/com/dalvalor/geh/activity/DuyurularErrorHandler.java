/*
 * Volley error callback for the announcement request. It picks its reaction from the error's
 * runtime class.
 */
package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

/**
 * Failed announcement request: a NoConnectionError offers exit, a TimeoutError calls
 * loadAnnouncements again, others show a long toast.
 */
final class DuyurularErrorHandler implements com.android.volley.Response.ErrorListener
{
	DuyurularErrorHandler(final DuyurularActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(final com.android.volley.VolleyError volleyError)
	{
		// NoConnectionError is tested first. A timeout starts a fresh request through
		// loadAnnouncements, and nothing here limits how many times that happens.
		if (volleyError instanceof com.android.volley.NoConnectionError)
		{
			// The dialog uses hata2 as its title and internetyok as its message. The exit listener
			// is given this handler so it can reach the activity and finish it.
			DialogHelper.showDialog(this.activity, this.activity.getString(R.string.hata2),
				this.activity.getString(R.string.internetyok), new DuyurularExitClickListener(
					this));
		}
		else if (volleyError instanceof com.android.volley.TimeoutError)
			this.activity.loadAnnouncements();
		else
			Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
	}

	final DuyurularActivity activity;
}
