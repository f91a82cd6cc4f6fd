/*
 * Butter Knife click listener that passes a debounced click on its bound view to
 * SponsorlarActivity.onClick.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SponsorlarBinderClickListener extends
	DebouncingOnClickListener
{
	SponsorlarBinderClickListener(final SponsorlarActivity$$ViewBinder binder,
		final SponsorlarActivity activity)
	{
		this.binder = binder;
		this.activity = activity;
	}

	/**
	 * DebouncingOnClickListener calls this only for the clicks it lets through.
	 */
	@Override
	public final void doClick(final View view)
	{
		this.activity.onClick(view);
	}

	final SponsorlarActivity$$ViewBinder binder;
	final SponsorlarActivity activity;
}
