/*
 * Builds hit-test rectangles for views that have AttentionInfo registered in itemByView, and walks
 * a view tree collecting them. createHitItem makes a screen-positioned rectangle for one view.
 * collectHits recurses through ViewGroups, adds each tracked view's rectangle to the output sink
 * and the layout state's primary index, and returns the rectangles found beneath a view. The
 * secondary index caches those per-view results and seeds recursive walks.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class ViewHitTester {
    public CacheIndex layoutState;
    public HashMap resultMap;
    public HashMap itemByView;
    public SoftReference cacheRef;

    public final PositionedRect createHitItem(View target) {
        CacheKey key = null;
        // A view with no AttentionInfo, or one without an identifier, gets no item.
        AttentionInfo attentionInfo = (AttentionInfo) this.itemByView.get(target);
        if (attentionInfo != null) {
            key = attentionInfo.identifier;
        }
        if (key == null) {
            return null;
        }
        CacheIndex state = this.layoutState;

        PositionedRect hitItem = null;
        // Only visible views whose key carries the 0x800 flag produce an item.
        if (target.getVisibility() != View.GONE && (key.flags & 0x800) != 0) {
            int[] coords = new int[2];
            // getLocationOnScreen fills x then y; the y value is then shifted by the layout
            // state's count.
            target.getLocationOnScreen(coords);
            int width = target.getWidth();
            int height = target.getHeight();
            PositionedRect item = new PositionedRect(
                width, height,
                coords[0], coords[1] + state.count,
                key, -1
            );

            // A view with zero width and zero height gives no item, but a single zero side is
            // still accepted.
            if (width != 0 || height != 0) {
                hitItem = item;
            }
        }

        attentionInfo = (AttentionInfo) this.itemByView.get(target);
        Object mutator = attentionInfo != null ? attentionInfo.eventMutator : null;
        if (mutator != null) {
            // The mutator is stored even when hitItem is null, and HashMap accepts that null key.
            this.resultMap.put(hitItem, mutator);
        }
        return hitItem;
    }

    public final ResultSink3 collectHits(
        ResultSink3 outputSink,
        View target,
        PositionedRect inputItem,
        boolean recursive
    ) {
        // Both indexes are keyed by zOrder and anchor; the primary index is updated under the
        // layout state's lock.
        if (inputItem != null && this.itemByView.containsKey(target)) {
            CacheIndex state = this.layoutState;
            synchronized (state) {
                state.primaryIndex.put(inputItem.zOrder, inputItem.anchor, inputItem);
            }
            outputSink.put(inputItem.zOrder, inputItem.anchor, inputItem);
        }

        ResultSink3 parentSink;
        if (!recursive || inputItem == null) {
            // Non-recursive walks, and views without an item, start from an empty sink.
            parentSink = ResultSink3.create();
        } else {
            CacheIndex state = this.layoutState;
            HitSet cached = (HitSet) state.secondaryIndex.get(inputItem.zOrder, inputItem.anchor);
            if (cached != null) {
                parentSink = ResultSink3.create();
                // Cached hits seed a newly created sink rather than being returned directly.
                parentSink.addAll(cached);
            } else {
                parentSink = null;
            }

            if (parentSink == null) {
                parentSink = ResultSink3.create();
            }
        }

        if (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child != null) {
                    PositionedRect childItem = createHitItem(child);
                    // A tracked child's own item goes into this view's sink while its descendants
                    // only reach outputSink; an untracked child passes its descendants' hits up
                    // into this sink.
                    if (childItem != null && this.itemByView.containsKey(child)) {
                        parentSink.put(childItem.zOrder, childItem.anchor, childItem);
                        collectHits(outputSink, child, childItem, recursive);
                    } else {
                        parentSink.addAll(collectHits(outputSink, child, childItem, recursive));
                    }
                }
            }

            // The result is cached only when it lacks this view's own key, stored under the view's
            // zOrder and anchor.
            if (inputItem != null && !parentSink.contains(inputItem.zOrder, inputItem.anchor)) {
                CacheIndex state = this.layoutState;
                synchronized (state) {
                    state.secondaryIndex.put(inputItem.zOrder, inputItem.anchor, parentSink);
                }
            }
        }

        // For a view that is not a ViewGroup, the sink holds only what was seeded from the cache.
        return parentSink;
    }
}
