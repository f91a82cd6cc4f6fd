package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

/**
 * Failed list request: an o error offers exit, an ad error calls loadProjects again, others show a
 * long toast.
 */
final class UyeErrorHandler implements com.a.a.y
{
	UyeErrorHandler(final UyeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void a(final com.a.a.ae volleyError)
	{
		if (volleyError instanceof com.a.a.o)
		{
			DialogHelper.showAlert(this.activity, this.activity.getString(R.string.hata2),
				this.activity.getString(R.string.internetyok), new UyeExitClickListener(this));
		}
		else if (volleyError instanceof com.a.a.ad)
			this.activity.loadProjects();
		else
			Toast.makeText(this.activity, this.activity.getString(R.string.hata), 1).show();
	}

	final UyeActivity activity;
}
