/*
 * Receives every touch on the TouchImageView. It feeds each event to the gesture and scale
 * detectors first, then handles dragging itself in states NONE, DRAG or FLING. Finally it applies
 * the matrix and forwards the event to any userTouchListener.
 */
package com.dalvalor.geh.UI;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Common View.OnTouchListener for handling touch events triggered by the user causing the ImageView's transform to
 * change. Delegates touch related events to the GestureListener and ScaleListener. Handles drag
 * touch events.
 */
final class TouchListener implements View.OnTouchListener {
    private PointF lastTouch;
    final TouchImageView view;

    TouchListener(TouchImageView view) {
        this.view = view;
        this.lastTouch = new PointF();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The detectors run before the drag logic, so a pinch that has just begun has already
        // switched the state to ZOOM and the switch below is skipped.
        this.view.gestureDetector.onTouchEvent(event);
        this.view.scaleDetector.onTouchEvent(event);
        PointF current = new PointF(event.getX(), event.getY());
        if ((this.view.state == State.NONE)
                || (this.view.state == State.DRAG)
                || (this.view.state == State.FLING)) {
            switch (event.getAction()) {
                default:
                    break;
                // A new touch stops any fling and starts a drag from this point.
                case MotionEvent.ACTION_DOWN:
                    this.lastTouch.set(current);
                    if (view.flingRunnable != null)
                        view.flingRunnable.cancelFling();
                    view.setState(State.DRAG);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.view.state == State.DRAG) {
                        // Delta since the last handled point; e.g. a finger moving from x 200 to
                        // 215 gives 15 before getFixDragTrans adjusts it for the view and image
                        // widths.
                        float deltaX = current.x - this.lastTouch.x;
                        float deltaY = current.y - this.lastTouch.y;
                        float fixedDeltaX = TouchImageView.getFixDragTrans(deltaX, view.viewWidth,
                                view.getImageWidth());
                        float fixedDeltaY = TouchImageView.getFixDragTrans(deltaY, view.viewHeight,
                                view.getImageHeight());
                        this.view.matrix.postTranslate(fixedDeltaX, fixedDeltaY);
                        this.view.fixTrans();
                        this.lastTouch.set(current.x, current.y);
                    }
                    break;
                // Either ends the drag.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    this.view.setState(State.NONE);
            }
        }
        this.view.setImageMatrix(this.view.matrix);
        // The user listener's return value is ignored, and true is always returned so this
        // listener keeps receiving the rest of the gesture.
        if (this.view.userTouchListener != null) {
            this.view.userTouchListener.onTouch(v, event);
        }
        return true;
    }
}
