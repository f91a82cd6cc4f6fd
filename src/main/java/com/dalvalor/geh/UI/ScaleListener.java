/*
 * Applies pinch gestures to the TouchImageView. A pinch sets state ZOOM and scales the image
 * around the gesture's focus on every event. On release it resets the state to NONE and animates
 * any scale left outside minScale..maxScale back to the nearest bound.
 */
package com.dalvalor.geh.UI;

import android.view.ScaleGestureDetector;

final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final TouchImageView view;

    ScaleListener(TouchImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        this.view.setState(State.ZOOM);
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // getScaleFactor is relative to the previous event, so scaleImage applies it step by step.
        this.view.scaleImage(detector.getScaleFactor(),
                detector.getFocusX(),
                detector.getFocusY(), true);
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        this.view.setState(State.NONE);
        boolean adjust = false;
        float targetScale = 0f;
        // Example: with maxScale 3, a pinch ending at 3.4 animates to 3 around the view's center.
        if (this.view.currentScale > this.view.maxScale) {
            targetScale = this.view.maxScale;
            adjust = true;
        } else if (this.view.currentScale < this.view.minScale) {
            targetScale = this.view.minScale;
            adjust = true;
        }

        if (adjust) {
            ZoomRunnable zoomRunnable = new ZoomRunnable(this.view, targetScale, this.view.viewWidth / 2,
                    this.view.viewHeight / 2, true);
            this.view.compatPostOnAnimation(zoomRunnable);
        }
    }
}
