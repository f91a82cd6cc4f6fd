/*
 * Butter Knife click listener that passes a debounced click on its bound view to
 * DuyurularActivity.onClick.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DuyurularClickListener extends DebouncingOnClickListener
{
	DuyurularClickListener(final DuyurularActivity$$ViewBinder binder,
		final DuyurularActivity activity)
	{
		this.binder = binder;
		this.activity = activity;
	}

	/**
	 * DebouncingOnClickListener calls this only for clicks it lets through.
	 */
	@Override
	public final void doClick(final View view)
	{
		this.activity.onClick(view);
	}

	final DuyurularActivity$$ViewBinder binder;
	final DuyurularActivity activity;
}
