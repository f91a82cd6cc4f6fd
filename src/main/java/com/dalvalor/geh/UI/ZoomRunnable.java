/*
 * Animates a TouchImageView's zoom. The constructor marks the view as zooming and records the
 * start scale and time. Each run computes the scale for the elapsed share of 300 ms, applies it,
 * and reposts itself on the next animation frame until the time is up.
 */
package com.dalvalor.geh.UI;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Animates {@link TouchImageView}'s scale to a target around a focus point, one frame per run.
 */
final class ZoomRunnable implements Runnable {
    private static final float ZOOM_TIME = 300f;
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private final TouchImageView view;
    private final long startTime;
    private final float startScale, targetScale, focusX, focusY;
    private final boolean stretchImageToSuper;

    ZoomRunnable(TouchImageView view, float targetScale, float focusX, float focusY,
                 boolean stretchImageToSuper) {
        this.view = view;
        view.setState(State.ZOOM);
        this.startTime = SystemClock.uptimeMillis();
        this.startScale = view.currentScale;
        this.targetScale = targetScale;
        this.focusX = focusX;
        this.focusY = focusY;
        this.stretchImageToSuper = stretchImageToSuper;
    }

    @Override
    public final void run() {
        // t is the elapsed fraction, capped at 1. For example, 150 ms after the start t is 0.5,
        // and with a start scale of 1 and a target of 3 the eased scale is 2.
        float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / ZOOM_TIME);
        float scale = startScale + interpolator.getInterpolation(t) * (targetScale - startScale);
        // scaleImage multiplies currentScale by its argument, so the wanted absolute scale is
        // passed as a ratio to the current one.
        view.scaleImage(scale / view.currentScale, focusX, focusY, stretchImageToSuper);
        view.setImageMatrix(view.matrix);
        if (t < 1f) {
            view.compatPostOnAnimation(this);
        } else {
            // Exact, so a double tap can tell the minimum zoom by ==.
            view.currentScale = targetScale;
            view.setState(State.NONE);
        }
    }
}
