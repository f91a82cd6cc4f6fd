/*
 * Butter Knife listener that sends a debounced click on its bound view to
 * ProjelerActivity.onClick, which decides what to do from the view.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ProjelerYarismaClickListener extends DebouncingOnClickListener
{
	ProjelerYarismaClickListener(final ProjelerActivity$$ViewBinder binder,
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
