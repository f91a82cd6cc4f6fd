package com.dalvalor.geh.UI;

/**
 * A {@link Runnable} which can be posted to a {@link android.view.View}'s message queue to
 * perform a "post fling" animation on {@link TouchImageView}
 */
final class FlingRunnable implements Runnable {

    ScrollHelper scroller;
    int startX, startY;
    final TouchImageView view;

    /**
     * Creating the runnable already switches the view to FLING and starts the scroller from the
     * current matrix translation.
     */
    FlingRunnable(TouchImageView view, int velocityX, int velocityY) {
        this.view = view;
        view.setState(State.FLING);
        this.scroller = new ScrollHelper(this.view, view.useOverScroller);
        view.matrix.getValues(view.matrixValues);
        // Indices 2 and 5 of an Android Matrix's values are the x and y translation.
        int x = (int) view.matrixValues[2];
        int y = (int) view.matrixValues[5];
        int minX;
        int maxX;
        // A wider image may move from viewWidth - imageWidth up to 0, e.g. 1000px in a 400px view
        // gives [-600, 0]; otherwise min equals max, so there is no horizontal fling.
        if (view.getImageWidth() > view.viewWidth) {
            minX = view.viewWidth - (int) view.getImageWidth();
            maxX = 0;
        } else {
            maxX = x;
            minX = x;
        }
        int minY;
        int maxY;
        if (view.getImageHeight() > view.viewHeight) {
            minY = view.viewHeight - (int) view.getImageHeight();
            maxY = 0;
        } else {
            maxY = y;
            minY = y;
        }
        ScrollHelper scrollHelper = this.scroller;
        if (scrollHelper.useOverScroller) {
            scrollHelper.overScroller.fling(x, y, velocityX, velocityY, minX, maxX, minY, maxY);
        } else {
            scrollHelper.scroller.fling(x, y, velocityX, velocityY, minX, maxX, minY, maxY);
        }
        // Kept so run() can turn absolute scroller positions into per-frame deltas.
        this.startX = x;
        this.startY = y;
    }

    /**
     * Once run() has nulled scroller, this does nothing and leaves the view state unchanged.
     */
    public final void cancelFling() {
        if (this.scroller != null) {
            this.view.setState(State.NONE);
            ScrollHelper scrollHelper = this.scroller;
            if (scrollHelper.useOverScroller) {
                scrollHelper.overScroller.forceFinished(true);
                return;
            }
            scrollHelper.scroller.forceFinished(true);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void run() {
        ScrollHelper scrollHelper = this.scroller;
        boolean finished;
        if (scrollHelper.useOverScroller) {
            finished = scrollHelper.overScroller.isFinished();
        } else {
            finished = scrollHelper.scroller.isFinished();
        }
        // Dropping the scroller makes later cancelFling calls no-ops.
        if (finished) {
            this.scroller = null;
            return;
        }
        boolean computeScrollOffset;
        if (scrollHelper.useOverScroller) {
            computeScrollOffset = scrollHelper.overScroller.computeScrollOffset();
        } else {
            computeScrollOffset = scrollHelper.scroller.computeScrollOffset();
        }
        if (computeScrollOffset) {
            int currX;
            if (scrollHelper.useOverScroller) {
                currX = scrollHelper.overScroller.getCurrX();
            } else {
                currX = scrollHelper.scroller.getCurrX();
            }
            int currY;
            if (scrollHelper.useOverScroller) {
                currY = scrollHelper.overScroller.getCurrY();
            } else {
                currY = scrollHelper.scroller.getCurrY();
            }
            // Only the step since the last frame is applied, because postTranslate is relative and
            // keeps other changes to the matrix.
            int deltaX = currX - this.startX;
            int deltaY = currY - this.startY;
            this.startX = currX;
            this.startY = currY;
            this.view.matrix.postTranslate(deltaX, deltaY);
            this.view.fixTrans();
            this.view.setImageMatrix(this.view.matrix);
            this.view.compatPostOnAnimation(this);
        }
    }
}
