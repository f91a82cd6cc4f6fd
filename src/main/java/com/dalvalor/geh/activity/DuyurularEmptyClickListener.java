/*
 * Button handler for the dialog shown when the announcement response is empty. It reaches the
 * activity through the response handler and calls onBackPressed.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class DuyurularEmptyClickListener
	implements android.content.DialogInterface.OnClickListener
{
	DuyurularEmptyClickListener(final DuyurularResponseHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id)
	{
		this.handler.activity.onBackPressed();
	}

	final DuyurularResponseHandler handler;
}
