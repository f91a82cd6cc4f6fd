/*
 * Volley error callback for ProjeYarismalarActivity's project request. It chooses its reaction by
 * the error's class.
 */
package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

final class ProjeYarismalarErrorHandler implements com.android.volley.Response.ErrorListener
{
	ProjeYarismalarErrorHandler(final ProjeYarismalarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(final com.android.volley.VolleyError volleyError)
	{
		// A NoConnectionError shows the internetyok alert, a TimeoutError calls loadProjects
		// again, and anything else shows a long toast.
		if (volleyError instanceof com.android.volley.NoConnectionError)
		{
			// Here, dismissing the no-connection alert only hides pbar. The activity stays open
			// and no retry starts, unlike the exit behaviour on the other screens.
			DialogHelper.showDialog(this.activity, this.activity.getString(R.string.hata2),
				this.activity.getString(R.string.internetyok), new ProjeYarismalarHideProgressClickListener(
					this));
		}
		else if (volleyError instanceof com.android.volley.TimeoutError)
			this.activity.loadProjects();
		else
			Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
	}

	final ProjeYarismalarActivity activity;
}
