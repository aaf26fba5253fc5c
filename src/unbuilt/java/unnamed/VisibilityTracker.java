/*
 * Reports which keyed views in a RecyclerView are visible to an IntersectionEngine supplied by
 * config. trackVisibleItems walks the laid-out positions, gathers string keys stored under the tag
 * ids in TrackedTagIds on each item view, computes a clipped rectangle with computeIntersection,
 * and passes it with the item and list rectangles to notifyEngine once per key. Nested
 * RecyclerViews inside item children are tracked by recursion, extra views are tracked when
 * checkNestedViews is set, and checkProminence runs once per tracked list. The Rect fields are
 * scratch buffers reused on each call rather than allocated.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.android.libraries.elements.interfaces.IntersectionEngine;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VisibilityTracker {
    public static final Rect EMPTY_RECT;
    public final Rect visibleRect = new Rect();
    public final Rect itemRect = new Rect();
    public final Rect intersectionRect = new Rect();
    public final Rect scratchRect = new Rect();
    public final Rect scratchIntersection = new Rect();
    public final HashSet pendingKeys = new HashSet();
    public final ProviderKey config;
    public final boolean checkNestedViews;

    static {
        Rect rect = new Rect(0, 0, 0, 0);
        EMPTY_RECT = rect;
    }

    public VisibilityTracker(ProviderKey providerKey, boolean checkNestedViews) {
        this.config = providerKey;
        this.checkNestedViews = checkNestedViews;
    }

    /**
     * Builds rect3 from the view's screen position, normally as position plus size; each far edge
     * is replaced by rect2's when that edge lies strictly inside rect. Example: view at (100,
     * 200), 300 by 50, rect (0, 0, 360, 640): rect2.right 350 gives (100, 200, 350, 250), while
     * rect2.right 360 is not strictly inside and keeps 400.
     */
    public static void computeIntersection(Rect rect, Rect rect2, View view, Rect rect3) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int width = iArr[0] + view.getWidth();
        int right = rect2.right;
        if (right > rect.left && right < rect.right) {
            width = right;
        }
        int height = iArr[1] + view.getHeight();
        int bottom = rect2.bottom;
        if (bottom > rect.top && bottom < rect.bottom) {
            height = bottom;
        }
        rect3.set(iArr[0], iArr[1], width, height);
    }

    public final void notifyEngine(String str, int i, Rect rect, Rect rect2, Rect rect3, boolean z) {
        // Ordinals 0, 1 and 3 all call onSizeChange, 2 calls onExit, and any other ordinal sends
        // nothing.
        int d = BehaviorUtils.toOrdinal(i);
        Object obj = this.config.engineProvider;
        if (d != 0 && d != 1) {
            if (d == 2) {
                ((IntersectionEngine) ((DependencyProvider) obj).get()).onExit(str, rect, rect2, rect3, z);
                return;
            } else {
                if (d != 3) {
                    return;
                }
                ((IntersectionEngine) ((DependencyProvider) obj).get()).onSizeChange(str, rect, rect2, rect3, z);
                return;
            }
        }
        ((IntersectionEngine) ((DependencyProvider) obj).get()).onSizeChange(str, rect, rect2, rect3, z);
    }

    public final void trackVisibleItems(RecyclerView recyclerView, int eventType, int scrollableState) {
        // Only LinearLayoutManager and FlowLayoutManager are handled; with any other layout
        // manager the call does nothing.
        ItemLayoutManager layoutManager = recyclerView.m0;
        boolean z = layoutManager instanceof LinearLayoutManager;
        if (z || (layoutManager instanceof FlowLayoutManager)) {
            Rect rect = this.visibleRect;
            recyclerView.getGlobalVisibleRect(rect);
            // First and last positions come from the manager-specific methods and are walked
            // inclusively.
            int firstPosition = z ? ((LinearLayoutManager) layoutManager).e1() : ((FlowLayoutManager) layoutManager).Y0();
            int lastPosition = z ? ((LinearLayoutManager) layoutManager).g1() : ((FlowLayoutManager) layoutManager).Z0();
            int scrollable = 1;
            // scrollable is 1 unless a given state other than 1 was passed, or, for -1, the layout
            // manager exists and cannot scroll. Example: scrollableState 0 gives 0; -1 with a
            // scrollable manager gives 1.
            if (scrollableState != -1 ? scrollableState != 1 : recyclerView.m0 != null && !recyclerView.m0.canScroll()) {
                scrollable = 0;
            }
            ProviderKey providerKey = this.config;
            Set set = providerKey.keys;
            // With no keys configured nothing is reported and checkProminence is not called.
            if (set != null && !set.isEmpty()) {
                for (int position = firstPosition; position <= lastPosition; position++) {
                    View t = layoutManager.findViewByPosition(position);
                    // Positions without a view are skipped.
                    if (t != null) {
                        RecyclerView nestedRecyclerView = null;
                        // Only direct children are searched, and only the first
                        // TouchAwareContainer found is followed.
                        if (t instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) t;
                            int childIndex = 0;
                            while (true) {
                                if (childIndex >= viewGroup.getChildCount()) {
                                    break;
                                }
                                if (viewGroup.getChildAt(childIndex) instanceof TouchAwareContainer) {
                                    nestedRecyclerView = ((TouchAwareContainer) viewGroup.getChildAt(childIndex)).recyclerView;
                                    break;
                                }
                                childIndex++;
                            }
                        }
                        if (nestedRecyclerView != null) {
                            // The nested list gets event type 4 and the parent's resolved 0 or 1,
                            // so it never falls back to its own canScroll check.
                            trackVisibleItems(nestedRecyclerView, 4, scrollable);
                        }
                        // A set, so a key stored under several tag ids is reported once per item.
                        HashSet hashSet = new HashSet();
                        ListIterator2 listIterator2 = TrackedTagIds.ids.listIterator(0);
                        while (listIterator2.hasNext()) {
                            hashSet.addAll(ViewTagKeys.collect(t, (Integer) listIterator2.next()));
                        }
                        if (!hashSet.isEmpty()) {
                            Rect rect2 = this.itemRect;
                            // The item is reported whatever this returns; extra views below are
                            // reported only when it returns true.
                            t.getGlobalVisibleRect(rect2);
                            Rect rect3 = this.intersectionRect;
                            computeIntersection(rect, rect2, t, rect3);
                            Iterator it = hashSet.iterator();
                            while (it.hasNext()) {
                                notifyEngine((String) it.next(), eventType, rect3, rect2, rect, scrollable != 0);
                            }
                        }
                        if (this.checkNestedViews) {
                            // Extra views registered on the item under this tag are tracked as well.
                            Object tag = t.getTag(525003905);
                            Set extraViews = tag instanceof Set ? (Set) tag : null;
                            if (extraViews != null && !extraViews.isEmpty()) {
                                for (View view : (View[]) extraViews.toArray(new View[0])) {
                                    if (view != null) {
                                        // pendingKeys is cleared per view, so keys never carry
                                        // over from one extra view to the next.
                                        HashSet hashSet2 = this.pendingKeys;
                                        hashSet2.clear();
                                        ListIterator2 listIterator22 = TrackedTagIds.ids.listIterator(0);
                                        while (listIterator22.hasNext()) {
                                            hashSet2.addAll(ViewTagKeys.collect(view, (Integer) listIterator22.next()));
                                        }
                                        if (!hashSet2.isEmpty()) {
                                            Rect rect4 = this.scratchRect;
                                            if (view.getGlobalVisibleRect(rect4)) {
                                                Rect rect5 = this.scratchIntersection;
                                                computeIntersection(rect, rect4, view, rect5);
                                                Iterator it2 = hashSet2.iterator();
                                                while (it2.hasNext()) {
                                                    notifyEngine((String) it2.next(), eventType, rect5, rect4, rect, scrollable != 0);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ((IntersectionEngine) ((DependencyProvider) providerKey.engineProvider).get()).checkProminence();
            }
        }
    }
}
