package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

/**
 * For a NoConnectionError, shows a dialog that only hides the progress bar. For a TimeoutError,
 * calls changeLanguage again with the stored languageId.
 */
final class LanguageErrorListener implements com.android.volley.Response.ErrorListener {
	final MainActivity activity;

	LanguageErrorListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(com.android.volley.VolleyError error) {
		if (error instanceof com.android.volley.NoConnectionError) {
			DialogHelper.showDialog(activity,
					activity.getString(R.string.hata2),
					activity.getString(R.string.internetyok),
					new HideProgressClickListener(this));
		} else if (error instanceof com.android.volley.TimeoutError) {
			activity.changeLanguage(AppConfig.languageId);
		} else {
			Toast.makeText(activity, activity.getString(R.string.hata),
					Toast.LENGTH_LONG).show();
		}

	}

}
