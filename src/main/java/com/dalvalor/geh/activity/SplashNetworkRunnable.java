package com.dalvalor.geh.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;
import com.dalvalor.geh.gcm.RegistrationIntentService;

/**
 * Checks connectivity on the splash screen; online with Play Services it starts GCM registration
 * and opens the home screen, offline it offers only exit.
 */
final class SplashNetworkRunnable implements Runnable
{
	SplashNetworkRunnable(final SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		final ConnectivityManager connectivityManager = (ConnectivityManager) this.activity
			.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// A network still connecting counts as online; a null active network means offline.
		final boolean online
			= ((networkInfo != null) && networkInfo.isConnectedOrConnecting());
		if (online)
		{
			// Without Play Services nothing opens here; checkPlayServices has shown its dialog or closed the splash.
			if (SplashActivity.checkPlayServices(this.activity))
			{
				final Intent intent = new Intent(this.activity,
					RegistrationIntentService.class);
				this.activity.startService(intent);
				this.activity.startActivity(new Intent(this.activity, MainActivity.class));
				this.activity.finish();
			}
		}
		else
		{
			DialogHelper.showDialog(this.activity, this.activity.getString(R.string.hata2),
				this.activity.getString(R.string.internetyok), new SplashExitClickListener(
					this));
		}
	}

	final SplashActivity activity;
}
