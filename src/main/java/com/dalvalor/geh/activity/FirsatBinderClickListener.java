/*
 * Butter Knife click listener that sends a debounced click on its bound view on to
 * FirsatActivity.onClick.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FirsatBinderClickListener extends DebouncingOnClickListener
{
	FirsatBinderClickListener(final FirsatActivity$$ViewBinder binder,
		final FirsatActivity activity)
	{
		this.binder = binder;
		this.activity = activity;
	}

	/**
	 * Called only for the clicks that the debouncing base class lets through.
	 */
	@Override
	public final void doClick(final View view)
	{
		this.activity.onClick(view);
	}

	final FirsatActivity$$ViewBinder binder;
	final FirsatActivity activity;
}
