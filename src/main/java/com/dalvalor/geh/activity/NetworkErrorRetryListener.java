package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

/**
 * For a NoConnectionError, shows a dialog that closes the activity. For a TimeoutError, calls
 * loadMenu again. Anything else shows a toast.
 */
final class NetworkErrorRetryListener implements com.android.volley.Response.ErrorListener {
	final MainActivity activity;

	NetworkErrorRetryListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(com.android.volley.VolleyError error) {
		if (error instanceof com.android.volley.NoConnectionError) {
			DialogHelper.showDialog(activity,
					activity.getString(R.string.hata2),
					activity.getString(R.string.internetyok),
					new RetryFinishOnClickListener(this));
		} else if (error instanceof com.android.volley.TimeoutError) {
			activity.loadMenu();
		} else {
			Toast.makeText(activity, activity.getString(R.string.hata),
					Toast.LENGTH_LONG).show();
		}

	}

}
