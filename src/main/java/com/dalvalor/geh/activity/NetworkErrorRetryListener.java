package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

/**
 * For type o, shows a dialog that closes the activity. For type ad, calls loadMenu again. Anything
 * else shows a toast.
 */
final class NetworkErrorRetryListener implements com.a.a.y {
	final MainActivity activity;

	NetworkErrorRetryListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(com.a.a.ae error) {
		if (error instanceof com.a.a.o) {
			DialogHelper.showDialog(activity,
					activity.getString(R.string.hata2),
					activity.getString(R.string.internetyok),
					new RetryFinishOnClickListener(this));
		} else if (error instanceof com.a.a.ad) {
			activity.loadMenu();
		} else {
			Toast.makeText(activity, activity.getString(R.string.hata),
					Toast.LENGTH_LONG).show();
		}

	}

}
