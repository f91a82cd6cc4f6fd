package com.dalvalor.geh.UI;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its image to the view and lets the user zoom it (pinch, double tap),
 * drag a zoomed image within its edges and fling it. Scale 1 is the fitted image.
 */
public class TouchImageView extends ImageView {
    /** How far a pinch may go past the bounds before it is animated back. */
    private static final float SUPER_MIN_MULTIPLIER = 0.75f;
    private static final float SUPER_MAX_MULTIPLIER = 1.25f;

    Matrix matrix = new Matrix();
    float[] matrixValues = new float[9];
    int state = State.NONE;
    float currentScale = 1f;
    float minScale = 1f;
    float maxScale = 3f;
    int viewWidth, viewHeight;
    /** Size of the image fitted to the view, at scale 1. */
    private float matchViewWidth, matchViewHeight;
    boolean useOverScroller = true;
    GestureDetector gestureDetector;
    ScaleGestureDetector scaleDetector;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    OnTouchListener userTouchListener;
    FlingRunnable flingRunnable;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setClickable(true);
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        super.setOnTouchListener(new TouchListener(this));
    }

    /** The listener sees every touch after the zoom handling. */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        userTouchListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImageToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImageToView();
    }

    void setState(int state) {
        this.state = state;
    }

    float getImageWidth() {
        return matchViewWidth * currentScale;
    }

    float getImageHeight() {
        return matchViewHeight * currentScale;
    }

    /** Scale 1: the whole image inside the view, centred. */
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (matrix == null || drawable == null || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float fit = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        matchViewWidth = fit * drawable.getIntrinsicWidth();
        matchViewHeight = fit * drawable.getIntrinsicHeight();
        currentScale = 1f;
        matrix.setScale(fit, fit);
        matrix.postTranslate((viewWidth - matchViewWidth) / 2, (viewHeight - matchViewHeight) / 2);
        setImageMatrix(matrix);
    }

    /**
     * Scales by deltaScale around the focus point, kept within [minScale, maxScale], or within
     * the wider pinch bounds when stretchImageToSuper is set.
     */
    void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        float lower = minScale;
        float upper = maxScale;
        if (stretchImageToSuper) {
            lower *= SUPER_MIN_MULTIPLIER;
            upper *= SUPER_MAX_MULTIPLIER;
        }
        float newScale = Math.max(lower, Math.min(upper, (float) (currentScale * deltaScale)));
        float delta = newScale / currentScale;
        currentScale = newScale;
        matrix.postScale(delta, delta, focusX, focusY);
        fixTrans();
    }

    /**
     * Keeps the image on screen: a larger image may not show a gap at any edge, a smaller one is
     * centred.
     */
    void fixTrans() {
        matrix.getValues(matrixValues);
        float fixX = fixTrans(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
        float fixY = fixTrans(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    private static float fixTrans(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2 - trans;
        }
        float minTrans = viewSize - contentSize;
        if (trans < minTrans) {
            return minTrans - trans;
        }
        return trans > 0 ? -trans : 0;
    }

    /** A drag moves only along an axis where the image is larger than the view. */
    static float getFixDragTrans(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    void compatPostOnAnimation(Runnable runnable) {
        postOnAnimation(runnable);
    }
}
