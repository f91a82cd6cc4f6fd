/*
 * Dialog button handler that closes the announcements activity, which it reaches through the error
 * handler that built the no-connection dialog.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class DuyurularExitClickListener
	implements android.content.DialogInterface.OnClickListener
{
	DuyurularExitClickListener(final DuyurularErrorHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id)
	{
		this.handler.activity.finish();
	}

	final DuyurularErrorHandler handler;
}
