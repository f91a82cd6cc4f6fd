/*
 * Bundles a scale, a focus point and a scale type with the TouchImageView they belong to; the
 * constructor only copies its arguments.
 */
package com.dalvalor.geh.UI;

import android.widget.ImageView;

final class SavedState {
    final TouchImageView view;
    public float scale;
    public float focusX;
    public float focusY;
    public ImageView.ScaleType scaleType;

    public SavedState(TouchImageView view, final float currentScale, final float fx, final float fy, final ImageView.ScaleType scaleType) {
        this.view = view;
        scale = currentScale;
        focusX = fx;
        focusY = fy;
        this.scaleType = scaleType;
    }
}
