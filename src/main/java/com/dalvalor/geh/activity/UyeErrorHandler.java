/*
 * Volley error callback for UyeActivity's list request. It picks its reaction from the error's
 * class.
 */
package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

/**
 * Failed list request: a NoConnectionError offers exit, a TimeoutError calls loadProjects again,
 * others show a long toast.
 */
final class UyeErrorHandler implements com.android.volley.Response.ErrorListener
{
	UyeErrorHandler(final UyeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(final com.android.volley.VolleyError volleyError)
	{
		if (volleyError instanceof com.android.volley.NoConnectionError)
		{
			// UyeExitClickListener keeps this handler so it can reach the activity and finish it.
			DialogHelper.showDialog(this.activity, this.activity.getString(R.string.hata2),
				this.activity.getString(R.string.internetyok), new UyeExitClickListener(this));
		}
		else if (volleyError instanceof com.android.volley.TimeoutError)
			this.activity.loadProjects();
		else
			Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
	}

	final UyeActivity activity;
}
