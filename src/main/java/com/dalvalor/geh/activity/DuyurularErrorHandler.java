package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

/**
 * Failed announcement request: an o error offers exit, an ad error calls loadAnnouncements again,
 * others show a long toast.
 */
final class DuyurularErrorHandler implements com.a.a.y
{
	DuyurularErrorHandler(final DuyurularActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void a(final com.a.a.ae volleyError)
	{
		if (volleyError instanceof com.a.a.o)
		{
			DialogHelper.showAlert(this.activity, this.activity.getString(R.string.hata2),
				this.activity.getString(R.string.internetyok), new DuyurularExitClickListener(
					this));
		}
		else if (volleyError instanceof com.a.a.ad)
			this.activity.loadAnnouncements();
		else
			Toast.makeText(this.activity, this.activity.getString(R.string.hata), 1).show();
	}

	final DuyurularActivity activity;
}
