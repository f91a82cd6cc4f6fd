/*
 * Animates the momentum scroll that follows a fling on a TouchImageView. The constructor switches
 * the view to FLING, reads the current translation from the view's matrix, and starts a scroller
 * clamped to the range that keeps an oversized image covering the view. ScrollHelper picks either
 * its OverScroller or its Scroller. Each run() moves the matrix by the scroller's step since the
 * last frame and reposts itself while the scroller is moving; cancelFling stops it early and
 * resets the state to NONE.
 */
package com.dalvalor.geh.UI;

import android.graphics.Matrix;

/**
 * A {@link Runnable} which can be posted to a {@link android.view.View}'s message queue to
 * perform a "post fling" animation on {@link TouchImageView}
 */
final class FlingRunnable implements Runnable {

    /**
     * Set to null once run() sees the scroller finished, which turns later cancelFling calls into
     * no-ops.
     */
    ScrollHelper scroller;
    /**
     * Last position applied to the matrix; run() moves by the difference from it, not by the
     * absolute scroller position.
     */
    int startX, startY;
    final TouchImageView view;

    FlingRunnable(TouchImageView view, int velocityX, int velocityY) {
        this.view = view;
        view.setState(State.FLING);
        this.scroller = new ScrollHelper(view, view.useOverScroller);
        view.matrix.getValues(view.matrixValues);
        int x = (int) view.matrixValues[Matrix.MTRANS_X];
        int y = (int) view.matrixValues[Matrix.MTRANS_Y];
        int minX;
        int maxX;
        // Example: an image 1500 wide in a view 1000 wide gives minX -500 and maxX 0, so neither
        // image edge is pulled inside the view. An image no wider than the view gets min and max
        // equal to x, which locks that axis.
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
        if (scroller.useOverScroller) {
            scroller.overScroller.fling(x, y, velocityX, velocityY, minX, maxX, minY, maxY);
        } else {
            scroller.scroller.fling(x, y, velocityX, velocityY, minX, maxX, minY, maxY);
        }
        this.startX = x;
        this.startY = y;
    }

    public final void cancelFling() {
        if (this.scroller != null) {
            this.view.setState(State.NONE);
            if (scroller.useOverScroller) {
                scroller.overScroller.forceFinished(true);
                return;
            }
            scroller.scroller.forceFinished(true);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void run() {
        boolean finished;
        if (scroller.useOverScroller) {
            finished = scroller.overScroller.isFinished();
        } else {
            finished = scroller.scroller.isFinished();
        }
        if (finished) {
            this.scroller = null;
            return;
        }
        boolean computeScrollOffset;
        if (scroller.useOverScroller) {
            computeScrollOffset = scroller.overScroller.computeScrollOffset();
        } else {
            computeScrollOffset = scroller.scroller.computeScrollOffset();
        }
        if (computeScrollOffset) {
            int currX;
            if (scroller.useOverScroller) {
                currX = scroller.overScroller.getCurrX();
            } else {
                currX = scroller.scroller.getCurrX();
            }
            int currY;
            if (scroller.useOverScroller) {
                currY = scroller.overScroller.getCurrY();
            } else {
                currY = scroller.scroller.getCurrY();
            }
            // postTranslate adds to the current matrix, so only the step since the last frame is
            // applied; e.g. a scroller moving from -100 to -130 shifts the image by -30.
            int deltaX = currX - this.startX;
            int deltaY = currY - this.startY;
            this.startX = currX;
            this.startY = currY;
            this.view.matrix.postTranslate(deltaX, deltaY);
            this.view.fixTrans();
            this.view.setImageMatrix(this.view.matrix);
            // Reposted only while computeScrollOffset reports motion, so the animation ends when
            // the scroller stops.
            this.view.compatPostOnAnimation(this);
        }
    }
}
