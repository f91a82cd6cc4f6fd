/*
 * Button handler for the project screen's no-connection alert. It hides the activity's pbar,
 * reached through the error handler, and neither finishes the activity nor retries.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;
import android.view.View;

final class ProjeYarismalarHideProgressClickListener
	implements android.content.DialogInterface.OnClickListener
{
	ProjeYarismalarHideProgressClickListener(final ProjeYarismalarErrorHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id)
	{
		this.handler.activity.pbar.setVisibility(View.INVISIBLE);
	}

	final ProjeYarismalarErrorHandler handler;
}
