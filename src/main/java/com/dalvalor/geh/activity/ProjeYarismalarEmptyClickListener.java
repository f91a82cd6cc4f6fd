/*
 * Dialog button handler for an empty project response. It reaches ProjeYarismalarActivity through
 * the response handler and calls onBackPressed.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class ProjeYarismalarEmptyClickListener
	implements android.content.DialogInterface.OnClickListener
{
	ProjeYarismalarEmptyClickListener(final ProjeYarismalarResponseHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id)
	{
		this.handler.activity.onBackPressed();
	}

	final ProjeYarismalarResponseHandler handler;
}
