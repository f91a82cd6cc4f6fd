/*
 * Dialog button handler that finishes the splash activity. It reaches the activity through the
 * network runnable that raised the no-connection alert.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class SplashExitClickListener
	implements android.content.DialogInterface.OnClickListener
{
	SplashExitClickListener(final SplashNetworkRunnable handler)
	{
		this.handler = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id)
	{
		this.handler.activity.finish();
	}

	final SplashNetworkRunnable handler;
}
