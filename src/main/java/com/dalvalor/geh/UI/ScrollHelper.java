package com.dalvalor.geh.UI;

import android.widget.OverScroller;
import android.widget.Scroller;

/**
 * The scroller behind a fling: an OverScroller, or a plain Scroller where it is not used.
 */
final class ScrollHelper {
    final boolean useOverScroller;
    Scroller scroller;
    OverScroller overScroller;

    ScrollHelper(TouchImageView view, boolean useOverScroller) {
        this.useOverScroller = useOverScroller;
        if (useOverScroller) {
            overScroller = new OverScroller(view.getContext());
        } else {
            scroller = new Scroller(view.getContext());
        }
    }
}
