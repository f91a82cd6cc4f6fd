package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

/**
 * For type o, shows a dialog that only hides the progress bar. For type ad, calls changeLanguage
 * again with the stored languageId.
 */
final class LanguageErrorListener implements com.a.a.y {
	final MainActivity activity;

	LanguageErrorListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(com.a.a.ae error) {
		if (error instanceof com.a.a.o) {
			DialogHelper.showDialog(activity,
					activity.getString(R.string.hata2),
					activity.getString(R.string.internetyok),
					new HideProgressClickListener(this));
		} else if (error instanceof com.a.a.ad) {
			activity.changeLanguage(AppConfig.languageId);
		} else {
			Toast.makeText(activity, activity.getString(R.string.hata),
					Toast.LENGTH_LONG).show();
		}

	}

}
