package com.dalvalor.geh.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes only the tapped position on to UyeActivity.onItemClick. The adapter view, row view and id
 * are not forwarded.
 */
final class UyeItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{
	UyeItemClickListener(final UyeActivity$$ViewBinder binder,
		final UyeActivity activity)
	{
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView, final View view,
		final int pos, final long id)
	{
		this.activity.onItemClick(pos);
	}

	final UyeActivity$$ViewBinder binder;
	final UyeActivity activity;
}
