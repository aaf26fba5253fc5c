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

    public VisibilityTracker(ProviderKey providerKey, boolean z) {
        this.config = providerKey;
        this.checkNestedViews = z;
    }

    public static void computeIntersection(Rect rect, Rect rect2, View view, Rect rect3) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int width = iArr[0] + view.getWidth();
        int i = rect2.right;
        if (i > rect.left && i < rect.right) {
            width = i;
        }
        int height = iArr[1] + view.getHeight();
        int i3 = rect2.bottom;
        if (i3 > rect.top && i3 < rect.bottom) {
            height = i3;
        }
        rect3.set(iArr[0], iArr[1], width, height);
    }

    public final void notifyEngine(String str, int i, Rect rect, Rect rect2, Rect rect3, boolean z) {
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

    public final void trackVisibleItems(RecyclerView recyclerView, int i, int i2) {
        ItemLayoutManager layoutManager = recyclerView.m0;
        boolean z = layoutManager instanceof LinearLayoutManager;
        if (z || (layoutManager instanceof FlowLayoutManager)) {
            Rect rect = this.visibleRect;
            recyclerView.getGlobalVisibleRect(rect);
            int e1 = z ? ((LinearLayoutManager) layoutManager).e1() : ((FlowLayoutManager) layoutManager).Y0();
            int g1 = z ? ((LinearLayoutManager) layoutManager).g1() : ((FlowLayoutManager) layoutManager).Z0();
            int i3 = 1;
            if (i2 != -1 ? i2 != 1 : recyclerView.m0 != null && !recyclerView.m0.canScroll()) {
                i3 = 0;
            }
            ProviderKey providerKey = this.config;
            Set set = providerKey.keys;
            if (set != null && !set.isEmpty()) {
                for (int i4 = e1; i4 <= g1; i4++) {
                    View t = layoutManager.findViewByPosition(i4);
                    if (t != null) {
                        RecyclerView recyclerView2 = null;
                        if (t instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) t;
                            int i5 = 0;
                            while (true) {
                                if (i5 >= viewGroup.getChildCount()) {
                                    break;
                                }
                                if (viewGroup.getChildAt(i5) instanceof TouchAwareContainer) {
                                    recyclerView2 = ((TouchAwareContainer) viewGroup.getChildAt(i5)).recyclerView;
                                    break;
                                }
                                i5++;
                            }
                        }
                        if (recyclerView2 != null) {
                            trackVisibleItems(recyclerView2, 4, i3);
                        }
                        HashSet hashSet = new HashSet();
                        ListIterator2 listIterator2 = TrackedTagIds.ids.listIterator(0);
                        while (listIterator2.hasNext()) {
                            hashSet.addAll(ViewTagKeys.collect(t, (Integer) listIterator2.next()));
                        }
                        if (!hashSet.isEmpty()) {
                            Rect rect2 = this.itemRect;
                            t.getGlobalVisibleRect(rect2);
                            Rect rect3 = this.intersectionRect;
                            computeIntersection(rect, rect2, t, rect3);
                            Iterator it = hashSet.iterator();
                            while (it.hasNext()) {
                                notifyEngine((String) it.next(), i, rect3, rect2, rect, i3 != 0);
                            }
                        }
                        if (this.checkNestedViews) {
                            // Extra views registered on the item under this tag are tracked as well.
                            Object tag = t.getTag(525003905);
                            Set set2 = tag instanceof Set ? (Set) tag : null;
                            if (set2 != null && !set2.isEmpty()) {
                                for (View view : (View[]) set2.toArray(new View[0])) {
                                    if (view != null) {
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
                                                    notifyEngine((String) it2.next(), i, rect5, rect4, rect, i3 != 0);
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
