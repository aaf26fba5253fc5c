/*
 * Routes a touch event received by a parent view to whichever visible target view lies closest to
 * the event point. Each target's bounds are mapped into the parent's coordinates, and the point's
 * Manhattan distance to them is measured; the point is then clamped onto the nearest edge of the
 * winning rectangle. The event is moved to that clamped point and delivered to the winner's
 * onTouchEvent.
 */
package com.google.android.apps.chrome.utilities;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

/**
 * Forwards (routes) {@link android.view.MotionEvent} to an array of target views.
 * The view that gets the event is decided by which one of the target views is closest to the first
 * pointer of the incoming {@link MotionEvent}.
 */
public class TouchEventForwarder {
    private final ViewGroup mSource;
    private final List<View> mTargets;

    /**
     * Constructs an instance of {@link TouchEventForwarder}.
     * @param source The source view, on which onTouchEvent() occurs. Must be a parent of all
     *               views in {@code targets}.
     * @param targets The array of targets to choose from to receive the touch event.
     */
    public TouchEventForwarder(ViewGroup source, View... targets) {
        mSource = source;
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        mTargets = Arrays.asList(targets);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        View bestTarget = null;
        float bestDistance = 0.0f;
        float bestDx = 0.0f;
        float bestDy = 0.0f;

        for (View child : mTargets) {
            // isShown also fails when any ancestor is hidden, so such targets are never chosen.
            if (!child.isShown()) continue;

            Rect hitRect = new Rect(0, 0, child.getWidth(), child.getHeight());
            // Converts the child's local bounds into the source's coordinates, which is why the
            // source must be an ancestor of every target.
            mSource.offsetDescendantRectToMyCoords(child, hitRect);

            float x = ev.getX();
            float y = ev.getY();
            // Each signed offset moves the point onto the rectangle: for left 10, right 50 and x
            // 60, dx is -10; for a point inside, both offsets are 0.
            float dx = dxToRect(hitRect, x) ;
            float dy = dyToRect(hitRect, y) ;
            // A point inside any visible target gives distance 0, so that target wins unless an
            // earlier target also contains it.
            float distance = Math.abs(dx) + Math.abs(dy) ;

            // Strict less-than means ties keep the earlier target in the list.
            if (bestTarget == null || distance < bestDistance) {
                bestTarget = child;
                bestDistance = distance;
                // The clamped point in the target's own coordinates: with the example above, x 60
                // becomes 50, the right edge, which is 40 relative to the target's left.
                bestDx = x + dx - hitRect.left;
                bestDy = y + dy - hitRect.top;
            }
        }

        // With no visible target the event is not consumed.
        if (bestTarget == null) return false;

        // The caller's event object is modified in place before it is dispatched.
        ev.setLocation(bestDx, bestDy);
        return bestTarget.onTouchEvent(ev);
    }

    private static float dxToRect(Rect rect, float x) {
        if (x < rect.left) return rect.left - x;
        else if (x > rect.right) return rect.right - x;
        return 0;
    }

    private static float dyToRect(Rect rect, float y) {
        if (y < rect.top) return rect.top - y;
        else if (y > rect.bottom) return rect.bottom - y;
        return 0;
    }
}
