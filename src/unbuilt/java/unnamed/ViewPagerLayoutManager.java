/*
 * Linear layout manager tied to a ViewPager2 that overrides five callbacks, reading the pager's
 * fields and methods and keeping no state beyond the pager reference. A0 always returns false, R0
 * fills a two-slot array from a pager value, h0 describes an item's row or column for
 * accessibility, and g0 and v0 delegate to the superclass with a null check on the pager's p0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public ViewPagerLayoutManager(ViewPager2 pager, Context context) {
        super(context);
        this.pager = pager;
    }

    @Override
    public final boolean A0(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Always false, whatever rectangle or flags are passed.
        return false;
    }

    @Override
    public final void R0(RecyclerState recyclerState, int[] iArr) {
        ViewPager2 viewPager2 = this.pager;
        int currentItemDimension = viewPager2.o0;
        // A value of -1 defers to the superclass computation.
        if (currentItemDimension == -1) {
            super.R0(recyclerState, iArr);
            return;
        }
        int itemDimension = viewPager2.b();
        // Both slots get the product, e.g. 2 times 540 gives 1080 in each.
        int itemDimension2 = currentItemDimension * itemDimension;
        iArr[0] = itemDimension2;
        iArr[1] = itemDimension2;
    }

    @Override
    public final void g0(RecyclerCache recyclerCache, RecyclerState recyclerState, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.g0(recyclerCache, recyclerState, accessibilityNodeInfoCompat);
        // getClass only forces a null check; a null p0 throws NullPointerException after the
        // superclass work is done.
        this.pager.p0.getClass();
    }

    @Override
    public final void h0(RecyclerCache recyclerCache, RecyclerState recyclerState, View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        int row;
        int column;
        ViewPager2 viewPager2 = this.pager;
        ViewPager2 vp = viewPager2.p0.d;
        // When a() is 1 the item's position goes in the row with column 0, e.g. position 4 gives
        // row 4; when a() is 0 it goes in the column with row 0; any other value leaves both 0.
        if (vp.a() == 1) {
            vp.d0.getClass();
            row = fmm.P(view);
        } else {
            row = 0;
        }
        if (vp.a() == 0) {
            vp.d0.getClass();
            column = fmm.P(view);
        } else {
            column = 0;
        }
        accessibilityNodeInfoCompat.z(AccessibilityInfoWrapper.obtainCollectionItemInfo(row, 1, column, 1, false));
    }

    @Override
    public final boolean v0(RecyclerCache recyclerCache, RecyclerState recyclerState, int i, Bundle bundle) {

        // The null check on p0 runs before delegating, so a null p0 stops the action before the
        // superclass sees it.
        this.pager.p0.getClass();
        return super.v0(recyclerCache, recyclerState, i, bundle);
    }
}
