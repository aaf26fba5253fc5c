/*
 * Claims a touch gesture on the annotation toolbar when the current toolbar state has a0 or Y set,
 * and keeps claiming it only while the finger stays within touchSlop of where it went down.
 * ACTION_DOWN dispatches TOUCH_START on the palette bus and records the start point. Moves inside
 * the slop are consumed; the first move outside drops tracking so later events pass through. UP or
 * CANCEL ends tracking and consumes that final event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;
import androidx.pdf.view.annotation.state.AnnotationToolbarState;

public final class AnnotationToolbarTouchListener implements View.OnTouchListener {
    public AnnotationToolbarView toolbarView;
    public float downX;
    public float downY;
    public boolean isTracking;
    public int touchSlop;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PaletteEventBus bus = toolbarView.U;
        boolean handled = false;
        if (view == null || motionEvent == null) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // Any other action type is left unhandled and returns false.
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                AnnotationToolbarState state = (AnnotationToolbarState) bus.model.stateFlow.getValue();
                if (state.a0 || state.Y) {
                    bus.dispatch(ToolbarEvents.TOUCH_START);
                    isTracking = true;
                    downX = motionEvent.getX();
                    downY = motionEvent.getY();
                    handled = true;
                } else {
                    isTracking = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isTracking) {
                    isTracking = false;
                    handled = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTracking) {
                    float dx = motionEvent.getX() - downX;
                    float dy = motionEvent.getY() - downY;
                    // Squared distances avoid a square root: with touchSlop 8 the limit is 64, so
                    // a move of (3, 4) gives 25 and is consumed, while (6, 6) gives 72 and ends
                    // tracking.
                    if ((dx * dx + dy * dy) < (float)(touchSlop * touchSlop)) {
                        handled = true;
                    } else {
                        isTracking = false;
                    }
                }
                break;
        }
        return handled;
    }
}
