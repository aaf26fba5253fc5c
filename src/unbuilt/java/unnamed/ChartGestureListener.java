/*
 * Receives gesture and scale events for a line chart and fans them out to two handler lists. The
 * presence of double-tap handlers decides where taps are resolved: onSingleTapConfirmed when that
 * list is non-empty, onSingleTapUp when it is empty. Scrolls and confirmed taps stop at the first
 * handler that consumes them. Most other callbacks only walk the gesture handlers with getClass(),
 * which throws NullPointerException on a null entry, and report the event as unhandled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.chrome.browser.chart.line.LineChart;

public final class ChartGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // Only the first double-tap handler is looked at; with an empty list the method just
        // returns false.
        Iterator iterator = doubleTapHandlers.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();

            Checks.unsupported();
        }

        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        Iterator iterator = doubleTapHandlers.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();

            Checks.unsupported();
        }

        return false;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        ArrayList handlers = gestureHandlers;

        for (int i = 0, n = handlers.size(); i < n; i++) {
            ChartTouchListener handler = (ChartTouchListener) handlers.get(i);
            handler.getClass();
        }

        // A non-empty handler list reports the down event as handled; an empty one reports false.
        return !handlers.isEmpty();
    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float v0, float v1) {
        ArrayList handlers = gestureHandlers;

        for (int i = 0, n = handlers.size(); i < n; i++) {
            ChartTouchListener handler = (ChartTouchListener) handlers.get(i);
            handler.getClass();
        }

        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        ArrayList handlers = gestureHandlers;

        for (int i = 0, n = handlers.size(); i < n; i++) {
            ChartTouchListener handler = (ChartTouchListener) handlers.get(i);
            handler.getClass();
        }
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        ArrayList handlers = gestureHandlers;

        for (int i = 0, n = handlers.size(); i < n; i++) {
            ChartTouchListener handler = (ChartTouchListener) handlers.get(i);
            handler.getClass();
        }

        return false;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        for (ChartTouchListener handler : (ArrayList<ChartTouchListener>) gestureHandlers) {
            handler.getClass();
        }

        return false;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        ArrayList handlers = gestureHandlers;

        for (int i = 0, n = handlers.size(); i < n; i++) {
            ChartTouchListener handler = (ChartTouchListener) handlers.get(i);
            handler.getClass();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float v0, float v1) {
        ArrayList handlers = gestureHandlers;

        // Handlers are asked in list order with the current move event; for [A, B], if A returns
        // false and B true, the result is true and any later handler is not asked.
        for (int i = 0, n = handlers.size(); i < n; i++) {
            ChartTouchListener handler = (ChartTouchListener) handlers.get(i);
            if (!handler.onChartTouchEvent(chart, event2)) continue;

            return true;
        }

        return false;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
        ArrayList handlers = gestureHandlers;

        for (int i = 0, n = handlers.size(); i < n; i++) {
            ChartTouchListener handler = (ChartTouchListener) handlers.get(i);
            handler.getClass();
        }
    }

    // Taps are only handled here when double-tap handlers are present;
    // otherwise onSingleTapUp takes them.
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        // With no double-tap handlers the tap was already offered in onSingleTapUp, so returning
        // here avoids delivering it twice.
        if (doubleTapHandlers.isEmpty()) return false;

        ArrayList handlers = gestureHandlers;

        for (int i = 0, n = handlers.size(); i < n; i++) {
            // The first handler that consumes the tap wins and later handlers are skipped.
            if (!((ChartTouchListener) handlers.get(i)).onTouchEvent(event)) continue;

            return true;
        }

        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        // Trace with no double-tap handlers and [A not scrollable, A.onTouchEvent false, B
        // scrollable]: A leaves handled false, B sets it true, so true is returned and
        // B.onTouchEvent is never called.
        boolean handled = false;

        for (ChartTouchListener handler : (ArrayList<ChartTouchListener>) gestureHandlers) {
            if (handled) break;

            // With double-tap handlers present, the result is only whether some handler is
            // horizontally scrollable, since onTouchEvent is never called.
            handled = handler.isHorizontalScrollable();

            if (doubleTapHandlers.isEmpty()) {
                // A scrollable handler short-circuits the ||, so its onTouchEvent is skipped.
                if ((handled)
                        || (handler.onTouchEvent(event))) {
                    handled = true;
                }
            }
        }

        return handled;
    }

    /**
     * Passed to each handler in onScroll.
     */
    public LineChart chart;
    /**
     * Raw list, but every callback casts its entries to ChartTouchListener.
     */
    public ArrayList gestureHandlers;
    /**
     * Only its emptiness matters for tap routing; its entries are touched only in the double-tap
     * callbacks.
     */
    public ArrayList doubleTapHandlers;
}
