/*
 * Waits for a view to have a usable size before drawing, then hands that width and height to every
 * queued ResourceRequest. After that it unregisters the tracker's pre-draw listener and clears the
 * queue. The tracker is held weakly.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public WeakReference viewRef;

    @Override
    public final boolean onPreDraw() {
        // A tracker that has been collected, or one with no queued requests, is skipped.
        ViewSizeTracker tracker = (ViewSizeTracker) viewRef.get();
        if (tracker != null) {
            ArrayList arrayList = tracker.callbacks;
            View view = tracker.view;
            if (!arrayList.isEmpty()) {
                int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int layoutWidth = layoutParams != null ? layoutParams.width : 0;
                // The width comes from getTargetDimen, using the view's current width, its layout
                // width (0 without layout params) and its horizontal padding; the height is found
                // the same way.
                int width = tracker.getTargetDimen(view.getWidth(), layoutWidth, horizontalPadding);
                int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
                ViewGroup.LayoutParams heightLayoutParams = view.getLayoutParams();
                int layoutHeight = heightLayoutParams != null ? heightLayoutParams.height : 0;
                int height = tracker.getTargetDimen(view.getHeight(), layoutHeight, verticalPadding);
                // Integer.MIN_VALUE counts as a valid size here.
                if ((width <= 0 && width != Integer.MIN_VALUE) || (height <= 0 && height != Integer.MIN_VALUE)) {
                    // Returning true lets the frame draw; the listener stays registered and tries
                    // again before the next draw.
                    return true;
                }
                // Callbacks run over a copy, so a callback that changes the tracker's list cannot
                // upset the loop.
                ArrayList callbacksCopy = new ArrayList(arrayList);
                int size = callbacksCopy.size();
                for (int index = 0; index < size; index++) {
                    ((ResourceRequest) callbacksCopy.get(index)).onSizeReady(width, height);
                }
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // removeOnPreDrawListener throws on a dead ViewTreeObserver, hence the isAlive
                // check; the field is cleared either way.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(tracker.preDrawListener);
                }
                tracker.preDrawListener = null;
                arrayList.clear();
            }
        }
        return true;
    }
}
