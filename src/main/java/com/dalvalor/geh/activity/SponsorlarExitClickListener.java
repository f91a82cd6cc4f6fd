/*
 * Dialog button handler that finishes the sponsors activity, reached through the error handler
 * that built the dialog.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class SponsorlarExitClickListener
	implements android.content.DialogInterface.OnClickListener
{
	SponsorlarExitClickListener(final SponsorlarErrorHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id)
	{
		this.handler.activity.finish();
	}

	final SponsorlarErrorHandler handler;
}
