/*
 * Dialog button handler that finishes UyeActivity, reached through the error handler that showed
 * the alert.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class UyeExitClickListener implements android.content.DialogInterface.OnClickListener
{
	UyeExitClickListener(final UyeErrorHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id)
	{
		this.handler.activity.finish();
	}

	final UyeErrorHandler handler;
}
