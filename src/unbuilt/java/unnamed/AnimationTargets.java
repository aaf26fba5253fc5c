/*
 * Static helpers for animating mounted content: a fixed set of property descriptors, plus lookups
 * that link drawables, hosts and views. collectDrawables scans a host's mounted entries for
 * flagged drawables. findHostView climbs a drawable's callback chain to the View that receives it.
 * asAnimatedView rejects targets that are not Views, and totalOffset sums positions up the parent
 * chain. None of these methods keep state between calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.litho.ComponentHost;

import java.util.ArrayList;

public abstract class AnimationTargets {
    public static final ViewRef ALPHA_PROPERTY = new ViewRef((byte) 7);
    public static final ViewRef BOUNDS_PROPERTY = new ViewRef((byte) 8);
    public static final ViewRef SCALE_PROPERTY = new ViewRef((byte) 6);
    public static final ViewRef TRANSLATION_PROPERTY = new ViewRef((byte) 1);
    public static final ViewRef ROTATION_PROPERTY = new ViewRef((byte) 0);
    public static final ViewRef WIDTH_PROPERTY = new ViewRef((byte) 3);
    public static final ViewRef HEIGHT_PROPERTY = new ViewRef((byte) 2);
    public static final ViewRef COLOR_PROPERTY = new ViewRef((byte) 4);
    public static final ViewRef PADDING_PROPERTY = new ViewRef((byte) 5);
    /**
     * Only alpha, bounds, scale and translation go in this array; the other five descriptors are
     * defined above but left out.
     */
    public static final ViewRef[] ANIMATED_PROPERTIES = {ALPHA_PROPERTY, BOUNDS_PROPERTY, SCALE_PROPERTY, TRANSLATION_PROPERTY};

    /**
     * Throws a RuntimeException naming the property and the object instead of attempting the cast;
     * null fails the instanceof test too and is reported the same way.
     */
    public static View asAnimatedView(Object obj, ViewRef property) {
        if (!(obj instanceof View)) {
            throw new RuntimeException("Animating '" + property.getName() + "' is only supported on Views (got " + obj + ")");
        }
        return (View) obj;
    }

    /**
     * A callback that is another Drawable moves the search one level up. The loop returns the
     * first View it meets, or null when a callback is missing or is neither kind.
     */
    public static View findHostView(Drawable drawable) {
        while (true) {
            Drawable.Callback callback = drawable.getCallback();
            if (callback instanceof Drawable) {
                drawable = (Drawable) callback;
            } else if (callback instanceof View) {
                return (View) callback;
            } else {
                return null;
            }
        }
    }

    /**
     * Returns null, not an empty list, when no drawable qualifies, so callers must check for null;
     * the list is only created on the first match.
     */
    public static ArrayList collectDrawables(ComponentHost host) {
        MountedEntry entry;
        ArrayList arrayList = null;
        for (int i = 0; i < host.g(); i++) {
            entry = (MountedEntry) host.U.g(i);
            if (entry.content instanceof Drawable) {
                // Only drawables whose component has flag 4 set are collected.
                if ((entry.output.unit.component.flags & 4) != 0) {
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add((Drawable) entry.content);
                }
            }
        }
        return arrayList;
    }

    /**
     * Adds getX() when z is true, otherwise getY(), for the view and each ancestor. It stops at
     * the topmost view, whose parent is not a View and whose offset is not counted, or at a view
     * that is both a ComponentHost and a ContentLayout, whose offset is also excluded. Example: a
     * child at x=10 inside a parent at x=30 that sits under the top view gives 40.
     */
    public static float totalOffset(View view, boolean z) {
        float f = 0.0f;
        while (view != null && (view.getParent() instanceof View)) {
            if ((view instanceof ComponentHost) && (view instanceof ContentLayout)) {
                return f;
            }
            if (z) {
                f += view.getX();
            } else {
                f += view.getY();
            }
            view = (View) view.getParent();
        }
        return f;
    }
}
