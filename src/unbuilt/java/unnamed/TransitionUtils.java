/*
 * Static helpers for transition trees. addTransition appends to a list, copying a PendingQueue's
 * entries after flushing it. findMatchingTransition walks TransitionList and PendingQueue nodes
 * recursively. At each ServiceConfig leaf it first checks the request against the target's name
 * and owner, then checks whether the given view appears in the response. A hit marks the caller's
 * shared result. resizeDrawable resizes a drawable in place and keeps a wrapped inner drawable the
 * same size.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class TransitionUtils {
    public static void addTransition(InterpolatorUtil transition, ArrayList list, String tag) {
        // A queue is flushed before its entries are copied, so pending items are included; the
        // queue object itself is not added.
        if (transition instanceof PendingQueue) {
            PendingQueue queue = (PendingQueue) transition;
            queue.flushPending();
            list.addAll(queue.entries);
        } else if (transition != null) {
            list.add(transition);
        } else {
            // A null transition is dropped, and only a warning carrying tag is raised.
            Assertions.warnWithPrefix(tag, "[", "] Adding null to transition list is not allowed.");
        }
    }

    public static void resizeDrawable(Drawable drawable, int width, int height) {
        Rect bounds = drawable.getBounds();
        // Keeps the top-left corner and sets the size. Bounds starting at (10, 20) with width 30
        // and height 40 become (10, 20, 40, 60).
        drawable.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
        if (drawable instanceof WrappingDrawable) {
            Drawable inner = ((WrappingDrawable) drawable).wrapped;
            if (inner != null) {
                // The inner drawable is placed at (0, 0) with the same size, not at the outer
                // drawable's offset.
                inner.setBounds(0, 0, width, height);
            }
        }
    }

    /**
     * Searches the tree under transition for ServiceConfig leaves that match both target and view,
     * writing hits into result. Children are visited in list order and every hit overwrites
     * result.settings, so the last matching leaf with a non-null primary wins. result is never
     * reset here, so it keeps hits from earlier calls.
     */
    public static void findMatchingTransition(TransitionTarget target, InterpolatorUtil transition, ViewRef view, PairStateHolder result) {
        boolean matches;
        if (transition instanceof TransitionList) {
            ArrayList list = ((TransitionList) transition).transitions;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Each child is searched with the same target, view and result.
                findMatchingTransition(target, (InterpolatorUtil) list.get(i), view, result);
            }
            return;
        }
        if (transition instanceof ServiceConfig) {
            ServiceConfig service = (ServiceConfig) transition;
            RequestPair lookup = service.settings;
            InterpolatorFactory request = lookup.request;
            // kind comes from request.duration. Kinds 0 and 5 match everything. Kind 1 needs no
            // owner plus an equal name, and kind 3 needs only an equal name. Kind 2 searches the
            // name list when the target has no owner, and kind 4 always searches it. Any other
            // kind warns and returns.
            int kind = BehaviorUtils.typeOf(request.duration);
            boolean searchNames = false;
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind == 3) {
                            // interpolator must be a String here, or the cast throws.
                            matches = target.name.equals((String) request.interpolator);
                        } else if (kind == 4) {
                            matches = false;
                            searchNames = true;
                        } else if (kind != 5) {
                            String str = "null";
                            // The warning names the raw duration, not kind. Durations outside 1 to
                            // 6 print "null".
                            switch (request.duration) {
                                case 1:
                                    str = "ALL";
                                    break;
                                case 2:
                                    str = "LOCAL_KEY";
                                    break;
                                case 3:
                                    str = "LOCAL_KEY_SET";
                                    break;
                                case 4:
                                    str = "GLOBAL_KEY";
                                    break;
                                case 5:
                                    str = "GLOBAL_KEY_SET";
                                    break;
                                case 6:
                                    str = "AUTO_LAYOUT";
                                    break;
                            }
                            Assertions.warn("Didn't handle type: " + str);
                            return;
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = false;
                        searchNames = target.owner == null;
                    }
                } else {
                    // Both conditions are needed: a target with an owner never matches kind 1,
                    // whatever its name.
                    matches = target.owner == null && target.name.equals((String) request.interpolator);
                }
            } else {
                matches = true;
            }
            // Key-set types match when the target's name is one of the listed names.
            if (searchNames) {
                // For the list kinds, interpolator holds a String array. The search only sets
                // matches to true and never clears it.
                String[] names = (String[]) request.interpolator;
                String name = target.name;
                int length = names.length;
                int i = 0;
                while (i < length) {
                    // Names are compared with equals(), so any equal String counts as listed.
                    if (name.equals(names[i])) {
                        matches = true;
                        break;
                    }
                    i++;
                }
            }
            if (matches) {
                ObjectHolder2 target2 = lookup.response;
                // The constant 2 passed to typeOf, not the response, picks the branch. Result 0
                // searches an array of ViewRef by identity. Result 1 compares a single ViewRef
                // with equals(). Result 2 checks the first four animated properties. Anything else
                // warns and returns.
                int kind2 = BehaviorUtils.typeOf(2);
                boolean found = false;
                if (kind2 != 0) {
                    if (kind2 != 1) {
                        if (kind2 == 2) {
                            ViewRef[] properties = AnimationTargets.ANIMATED_PROPERTIES;
                            int i = 0;
                            while (true) {
                                // The bound is the fixed 4, not the array's length.
                                if (i < 4) {
                                    if (properties[i] != view) {
                                        i++;
                                    } else {
                                        found = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        } else {
                            Assertions.warn("Didn't handle type: " + target2.value);
                            return;
                        }
                    } else {
                        // Uses equals(), unlike the identity checks in the two array searches.
                        found = view.equals(target2.value);
                    }
                } else {
                    ViewRef[] values = (ViewRef[]) target2.value;
                    int length2 = values.length;
                    int i = 0;
                    while (true) {
                        if (i < length2) {
                            // Identity comparison: an equal but distinct ViewRef is not found.
                            if (values[i] != view) {
                                i++;
                            } else {
                                found = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Every hit sets enabled. settings is replaced only when service.primary is
                // non-null, so a hit without a primary leaves earlier settings in place.
                if (found) {
                    result.enabled = true;
                    if (service.primary != null) {
                        result.settings = service;
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // As in addTransition, the queue is flushed before its entries are searched.
        if (transition instanceof PendingQueue) {
            PendingQueue queue = (PendingQueue) transition;
            queue.flushPending();
            ArrayList list2 = queue.entries;
            int size2 = list2.size();
            for (int i = 0; i < size2; i++) {
                findMatchingTransition(target, (InterpolatorUtil) list2.get(i), view, result);
            }
            return;
        }
        // Any other node, including null, which fails every instanceof check, only warns and
        // leaves result untouched.
        Assertions.warn("Unhandled transition type: " + transition);
    }
}
