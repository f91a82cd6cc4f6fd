/*
 * Turns gestures recognised by the view's GestureDetector into actions on the TouchImageView. A
 * registered doubleTapListener sees taps first, and single taps fall back to performClick. A fling
 * replaces any running FlingRunnable, and a double tap in state NONE posts a ZoomRunnable that
 * toggles between minScale and maxScale.
 */
package com.dalvalor.geh.UI;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handles taps, long presses, flings and double-tap zoom for {@link TouchImageView}.
 */
final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final TouchImageView view;

    GestureListener(TouchImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        boolean handled;
        if (view.doubleTapListener != null) {
            handled = view.doubleTapListener
                    .onSingleTapConfirmed(event);
        } else {
            handled = view.performClick();
        }
        return handled;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        view.performLongClick();
    }

    @Override
    public final boolean onFling(MotionEvent event1,
                                 MotionEvent event2, float velocityX,
                                 float velocityY) {
        // Cancelling first keeps two fling runnables from moving the matrix at the same time.
        if (this.view.flingRunnable != null) {
            this.view.flingRunnable.cancelFling();
        }
        this.view.flingRunnable = new FlingRunnable(this.view,
                (int) velocityX, (int) velocityY);
        this.view.compatPostOnAnimation(this.view.flingRunnable);
        return super.onFling(event1, event2,
                velocityX, velocityY);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        boolean handled = false;
        if (this.view.doubleTapListener != null) {
            handled = this.view.doubleTapListener
                    .onDoubleTap(event);
        }
        // Zoom starts only when no drag, pinch or fling is in progress, and it then returns true
        // even if the listener returned false.
        if (this.view.state == State.NONE) {
            float targetScale;
            // Exact float comparison: only a scale equal to minScale zooms in; e.g. with min 1 and
            // max 3, a scale of 1.5 zooms back to 1.
            if (this.view.currentScale == this.view.minScale) {
                targetScale = this.view.maxScale;
            } else {
                targetScale = this.view.minScale;
            }
            ZoomRunnable zoomRunnable = new ZoomRunnable(this.view, targetScale,
                    event.getX(), event.getY(), false);
            this.view.compatPostOnAnimation(zoomRunnable);
            return true;
        }
        return handled;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        boolean handled = false;
        if (this.view.doubleTapListener != null) {
            handled = this.view.doubleTapListener
                    .onDoubleTapEvent(event);
        }
        return handled;
    }
}
