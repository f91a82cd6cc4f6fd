/*
 * Copies yarismabanner's size into the activity after layout has run, once the values are
 * measured. On API 16 and newer it then removes itself.
 */
package com.dalvalor.geh.activity;

import android.os.Build;
import android.view.ViewTreeObserver;

final class UyeGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	UyeGlobalLayoutListener(final UyeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onGlobalLayout()
	{
		this.activity.bannerWidth = this.activity.yarismabanner.getWidth();
		this.activity.bannerHeight = this.activity.yarismabanner.getHeight();
		// Below that level the listener stays registered, so the stored size is updated on every
		// layout pass.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			this.activity.yarismabanner.getViewTreeObserver().removeOnGlobalLayoutListener(
				this);
	}

	final UyeActivity activity;
}
