/*
 * Tracks the touch gesture on a PDF view. setGestureState moves a GestureState machine that
 * accepts only certain transitions from each state; resetGesture ends a gesture by letting the
 * parent intercept touches again and resetting the listener's scroll tracking and the PdfView;
 * getAxisDistance measures how far the pointer has moved from touchDown.
 */
package unnamed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.pdf.view.PdfView;

/**
 * Handles both scroll and zoom on the PDF.
 */
public final class GestureHandler2 {
    public GestureDetector gestureDetector;
    public GestureDetector moveDetector;
    public ScaleGestureDetector scaleDetector;
    public ViewParent parent;
    public PdfGestureListener listener;
    public boolean handling;
    public boolean dragging;
    public boolean zooming;
    public GestureState state;
    public int touchSlop;
    public int dragSlop;
    /**
     * Point of the initial touch; getAxisDistance throws NullPointerException if it is unset.
     */
    public PointF touchDown;
    public GestureCallback callback;

    /**
     * From null or TOUCH any new state is taken; from FIRST_TAP any state but TOUCH; from
     * DOUBLE_TAP only DRAG, DRAG_X, DRAG_Y or ZOOM; from LONG_PRESS any state; from every other
     * state only targets with ordinal 8 or 9, so from DRAG ordinal 7 is dropped and 8 kept. Asking
     * for the current state changes nothing.
     */
    public final void setGestureState(GestureState state) {
        GestureState current = this.state;
        if (current != state) {
            if (current != null) {
                if (current == GestureState.TOUCH) {
                    this.state = state;
                } else if (current != GestureState.FIRST_TAP) {
                    if (current == GestureState.DOUBLE_TAP) {
                        GestureState drag = GestureState.DRAG;
                        if (state == drag || state == GestureState.DRAG_X || state == GestureState.DRAG_Y || state == GestureState.ZOOM) {
                            this.state = state;
                        }
                    } else {
                        int ordinal = state.ordinal();
                        if (ordinal != 8 && ordinal != 9 && current != GestureState.LONG_PRESS) {
                            return;
                        }
                        this.state = state;
                    }
                } else if (state != GestureState.TOUCH) {
                    this.state = state;
                }
            } else {
                this.state = state;
            }
        }
    }

    /**
     * The state is left as it is, so the listener sees the final gesture state: t is called on the
     * PdfView when that state is in F1, and c gets 2 if it is in G1, else 0.
     */
    public final void resetGesture() {
        if (this.parent != null) {
            this.parent.requestDisallowInterceptTouchEvent(false);
        }

        this.handling = false;
        PdfGestureListener pdfGestureListener = this.listener;
        if (pdfGestureListener != null) {
            GestureState state = this.state;
            PdfView pdfView = pdfGestureListener.pdfView;
            if (CollectionUtils.contains((Iterable) PdfView.F1, state)) {
                pdfView.t();
            }
            pdfView.c(CollectionUtils.contains((Iterable) PdfView.G1, state) ? 2 : 0);
            // The next gesture starts with zero accumulated distance, an empty recent-scroll list
            // and its scroll direction still pending.
            pdfGestureListener.sumDistanceX = 0.0F;
            pdfGestureListener.sumDistanceY = 0.0F;
            pdfGestureListener.scrollDirectionPending = true;
            pdfGestureListener.recentScrolls.clear();
            pdfView.P();
        }

    }

    /**
     * Axis -1 gives the straight-line distance from touchDown, 0 the absolute x offset and 1 the
     * absolute y offset; with touchDown at (0, 0) and the pointer at (3, 4) they are 5, 3 and 4.
     */
    public final float getAxisDistance(MotionEvent motionevent, int axis) {

        switch (axis) {
            case -1:
                float dx = motionevent.getX() - touchDown.x;
                float dy = motionevent.getY() - touchDown.y;
                return (float) Math.sqrt(dx * dx + dy * dy);
            case 0:
                return Math.abs(motionevent.getX() - touchDown.x);
            case 1:
                return Math.abs(motionevent.getY() - touchDown.y);
            default:
                // Other axis values go to throwIllegalArgumentWithCount; the 0 below is returned
                // only if that call returns.
                ExceptionThrowers.throwIllegalArgumentWithCount(axis, "Wrong axis value ");
                break;
        }
        return 0.0F;
    }
}
