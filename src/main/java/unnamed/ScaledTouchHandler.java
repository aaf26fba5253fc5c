/*
 * Base touch handler whose two final dispatch methods can shift an event by a stored offset before
 * passing it to an overridable hook, then recycle the shifted copy. dispatchOffsetTouch feeds
 * handleTouch and dispatchTouch feeds onTouch, and both default hooks return true. The reciprocal
 * of the display density is computed once at construction for subclasses to use.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public abstract class ScaledTouchHandler {
    public final float inverseDensity;
    public final boolean applyOffset;
    public float offsetX;
    public float offsetY;

    public ScaledTouchHandler(Context context, boolean applyOffset) {
        // Example: a density of 2.0 gives 0.5, so multiplying a pixel distance by it gives
        // density-independent units.
        inverseDensity = 1.0f / context.getResources().getDisplayMetrics().density;
        this.applyOffset = applyOffset;
    }

    public boolean onInterceptTouch(MotionEvent event) {
        return false;
    }

    public void onTouchCancel(MotionEvent event) {}

    public final boolean dispatchOffsetTouch(MotionEvent event) {
        MotionEvent e = event;
        // A copy is made only when offsetting is enabled and at least one offset is nonzero, so
        // the caller's event is never shifted in place.
        if (applyOffset && (offsetX != 0.0f || offsetY != 0.0f)) {
            e = MotionEvent.obtain(event);
            e.offsetLocation(offsetX, offsetY);
        }
        boolean returnValue = handleTouch(e);
        boolean copied = e != event;
        // Only the copy obtained above is recycled; the caller's own event is left for the caller
        // to manage.
        if (copied) {
            e.recycle();
        }
        return returnValue;
    }

    public boolean handleTouch(MotionEvent event) {
        return true;
    }

    public void onTouchFinish(MotionEvent event) {}

    public final boolean dispatchTouch(MotionEvent event) {
        MotionEvent e = event;
        if (applyOffset && (offsetX != 0.0f || offsetY != 0.0f)) {
            e = MotionEvent.obtain(event);
            e.offsetLocation(offsetX, offsetY);
        }
        boolean returnValue = onTouch(e);
        // An event we own is in hand -> need to recycle
        boolean copied = e != event;
        if (copied) {
            e.recycle();
        }
        return returnValue;
    }

    public boolean onTouch(MotionEvent event) {
        return true;
    }
}
