/*
 * Butter Knife click listener that forwards a debounced click on its bound view to
 * UyeActivity.onClick.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UyeBinderClickListener extends DebouncingOnClickListener
{
	UyeBinderClickListener(final UyeActivity$$ViewBinder binder,
		final UyeActivity activity)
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

	final UyeActivity$$ViewBinder binder;
	final UyeActivity activity;
}
