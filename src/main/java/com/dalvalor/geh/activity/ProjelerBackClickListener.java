/*
 * Butter Knife click listener that forwards a debounced click on its bound view to
 * ProjelerActivity.onClick.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ProjelerBackClickListener extends DebouncingOnClickListener
{
	ProjelerBackClickListener(final ProjelerActivity$$ViewBinder binder,
		final ProjelerActivity activity)
	{
		this.binder = binder;
		this.activity = activity;
	}

	/**
	 * Reached only for clicks that the debouncing base class lets through.
	 */
	@Override
	public final void doClick(final View view)
	{
		this.activity.onClick(view);
	}

	final ProjelerActivity$$ViewBinder binder;
	final ProjelerActivity activity;
}
