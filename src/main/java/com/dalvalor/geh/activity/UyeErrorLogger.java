/*
 * Volley error callback that only prints the error's stack trace. The UI, including pbar, is left
 * unchanged.
 */
package com.dalvalor.geh.activity;

final class UyeErrorLogger implements com.android.volley.Response.ErrorListener
{
	UyeErrorLogger(final UyeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(final com.android.volley.VolleyError volleyError)
	{
		volleyError.printStackTrace();
	}

	final UyeActivity activity;
}
