/*
 * Dialog button handler for an empty list response. It reaches UyeActivity through the response
 * handler and calls onBackPressed.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class UyeEmptyClickListener implements android.content.DialogInterface.OnClickListener
{
	UyeEmptyClickListener(final UyeListResponseHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id)
	{
		this.handler.activity.onBackPressed();
	}

	final UyeListResponseHandler handler;
}
