/*
 * Adapts a DiscoverLithoStaggeredGridLayoutManager to RecyclerViewHost so callers can ask for
 * extreme item positions, measure specs and counts without touching the manager. Position queries
 * gather one value per span into an array and reduce it to a maximum or minimum. Measure and
 * layout helpers branch on the manager's v flag and scale by its p value. layoutManager must be
 * assigned before any method runs, and setAdapter only stores the ComponentTree2.
 */
package unnamed;

import com.facebook.litho.widget.DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager;
import com.google.android.discover.recyclerview.widget.DiscoverStaggeredGridLayoutManager;
import com.google.android.discover.recyclerview.widget.DiscoverStaggeredGridLayoutManager$SavedState;

import java.util.ArrayList;

public final class StaggeredLayoutAdapter implements RecyclerViewHost {

    public ComponentTree2 listener;
    public DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager layoutManager;

    @Override
    public final int getMaxItemStart() {
        DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager layoutmanager = layoutManager;
        // Starts from the manager's y1() array, reusing it when it holds at least p entries and
        // allocating a new one otherwise.
        int ai[] = layoutmanager.y1();
        int max;
        // With p below 1 the static P array is used, so the loop never indexes s.
        if (layoutmanager.p < 1) {
            ai = DiscoverStaggeredGridLayoutManager.P;
        } else {
            if (ai == null || ai.length < layoutmanager.p) {
                ai = new int[layoutmanager.p];
            }
            for (int j = 0; j < layoutmanager.p; j++) {
                StaggeredSpan2 staggeredspan = layoutmanager.s[j];
                boolean flag = staggeredspan.layoutManager.y;
                ArrayList arraylist = staggeredspan.views;
                // Span j scans its views forward from 0 when its manager's y flag is set and
                // backward from the last index otherwise, the reverse of getMinItemEnd's
                // directions.
                ai[j] = flag ? staggeredspan.findVisiblePosition(0, arraylist.size(), false, true, false) : staggeredspan.findVisiblePosition(arraylist.size() - 1, -1, false, true, false);
            }

        }
        // An empty array leaves Integer.MIN_VALUE as the result; for values {3, 7, 5} the loop
        // returns 7.
        max = Integer.MIN_VALUE;
        int index = 0;
        for (int k = ai.length; index < k;) {
            int l = ai[index];
            if (l > max) {
                max = l;
            }
            index++;
        }

        return max;
    }

    @Override
    public final int getMinItemEnd() {
        DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager layoutmanager = layoutManager;
        int ai[] = layoutmanager.y1();
        int min;
        if (layoutmanager.p < 1) {
            ai = DiscoverStaggeredGridLayoutManager.P;
        } else {
            // Unlike getMaxItemStart, this reallocates whenever the length differs from p, so a
            // longer array is not reused either.
            if (ai == null || ai.length != layoutmanager.p) {
                ai = new int[layoutmanager.p];
            }
            for (int j = 0; j < layoutmanager.p; j++) {
                StaggeredSpan2 staggeredspan = layoutmanager.s[j];
                boolean flag = staggeredspan.layoutManager.y;
                ArrayList arraylist = staggeredspan.views;
                ai[j] = flag ? staggeredspan.findVisiblePosition(arraylist.size() - 1, -1, false, true, false) : staggeredspan.findVisiblePosition(0, arraylist.size(), false, true, false);
            }

        }
        // An empty array yields Integer.MAX_VALUE; for {3, 7, 5} the loop returns 3.
        min = Integer.MAX_VALUE;
        int index = 0;
        for (int k = ai.length; index < k;) {
            int l = ai[index];
            if (l < min) {
                min = l;
            }
            index++;
        }

        return min;
    }

    @Override
    public final int getMinSpanStart() {
        // Reduces x1()'s entries to their minimum, or Integer.MAX_VALUE when there are none.
        int ai[] = layoutManager.x1();
        int min = Integer.MAX_VALUE;
        int j = 0;
        for (int k = ai.length; j < k;) {
            int l = ai[j];
            if (l < min) {
                min = l;
            }
            j++;
        }

        return min;
    }

    @Override
    public final int getMaxSpanEnd() {
        // Y0(null) supplies the array; the result is its largest entry, or Integer.MIN_VALUE when
        // it is empty.
        int ai[] = layoutManager.Y0(null);
        int max = Integer.MIN_VALUE;
        int j = 0;
        for (int k = ai.length; j < k;) {
            int l = ai[j];
            if (l > max) {
                max = l;
            }
            j++;
        }

        return max;
    }

    @Override
    public final int getRowCount() {
        // Returns 1 when v is set and 0 otherwise rather than a counted number of rows.
        return layoutManager.v ? 1 : 0;
    }

    @Override
    public final fmm getLayoutManager() {
        return layoutManager;
    }

    @Override
    public final void setPadding(int i, int j) {
        DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager layoutmanager = layoutManager;
        // Any saved state G is reset (X null, W 0, U and V -1) before i and j are stored in B and
        // C and B0() is called.
        DiscoverStaggeredGridLayoutManager$SavedState savedstate = layoutmanager.G;
        if (savedstate != null) {
            savedstate.X = null;
            savedstate.W = 0;
            savedstate.U = -1;
            savedstate.V = -1;
        }
        layoutmanager.B = i;
        layoutmanager.C = j;
        layoutmanager.B0();
    }

    @Override
    public final int getItemCount() {
        return layoutManager.I();
    }

    @Override
    public final int measureChild(int measureSpec, ResourceHandle resourcehandle) {
        DiscoverStaggeredGridLayoutManager discoverstaggeredgridlayoutmanager = layoutManager;
        int result = 0;
        // A spec is produced only when v is set; otherwise the result is 0, and bindViewHolder
        // covers the opposite case with the same formula.
        if (discoverstaggeredgridlayoutmanager.v) {
            Integer integer = (Integer) resourcehandle.getValue("OVERRIDE_SIZE");
            int spec;
            // An OVERRIDE_SIZE value in the handle takes precedence as an exact size.
            if (integer != null) {
                spec = android.view.View.MeasureSpec.makeMeasureSpec(integer.intValue(), android.view.View.MeasureSpec.EXACTLY);
            } else {
                int spanCount = discoverstaggeredgridlayoutmanager.p;
                // The size from measureSpec is split by p, and a visible handle spans p columns
                // while others span one. Example: size 1000 and p 3 give 333 per column, so 999
                // exactly when visible and 333 when not; a p of 0 throws ArithmeticException here.
                int columnWidth = android.view.View.MeasureSpec.getSize(measureSpec) / spanCount;
                int columnCount;
                if (resourcehandle.isVisible()) {
                    columnCount = discoverstaggeredgridlayoutmanager.p;
                } else {
                    columnCount = 1;
                }
                spec = android.view.View.MeasureSpec.makeMeasureSpec(columnCount * columnWidth, android.view.View.MeasureSpec.EXACTLY);
            }
            result = spec;
        }
        return result;
    }

    @Override
    public final int layoutChild(int i, int j, int k, int l) {
        DiscoverStaggeredGridLayoutManager discoverstaggeredgridlayoutmanager = layoutManager;
        int i1 = discoverstaggeredgridlayoutmanager.p;
        if (discoverstaggeredgridlayoutmanager.v) {
            // Multiplies p by a rounded-up ratio, l/j when v is set and k/i otherwise. Example: p
            // 2, l 10, j 4 gives 2 * ceil(2.5) = 6. The division is done in double, so a zero
            // divisor does not throw.
            return i1 * (int) Math.ceil((double) l / (double) j);
        }
        return i1 * (int) Math.ceil((double) k / (double) i);
    }

    @Override
    public final int bindViewHolder(int measureSpec, ResourceHandle resourcehandle) {
        DiscoverStaggeredGridLayoutManager discoverstaggeredgridlayoutmanager = layoutManager;
        int result = 0;
        // Mirrors measureChild: the spec is computed only when v is false, and 0 is returned
        // otherwise.
        if (!discoverstaggeredgridlayoutmanager.v) {
            Integer integer = (Integer) resourcehandle.getValue("OVERRIDE_SIZE");
            if (integer != null) {
                result = android.view.View.MeasureSpec.makeMeasureSpec(integer.intValue(), android.view.View.MeasureSpec.EXACTLY);
            } else {
                int spanCount = discoverstaggeredgridlayoutmanager.p;
                int columnWidth = android.view.View.MeasureSpec.getSize(measureSpec) / spanCount;
                int columnCount;
                if (resourcehandle.isVisible()) {
                    columnCount = discoverstaggeredgridlayoutmanager.p;
                } else {
                    columnCount = 1;
                }
                result = android.view.View.MeasureSpec.makeMeasureSpec(columnCount * columnWidth, android.view.View.MeasureSpec.EXACTLY);
            }
        }
        return result;
    }

    @Override
    public final PaneBinder createViewHolder(int i, int j) {
        DiscoverStaggeredGridLayoutManager discoverstaggeredgridlayoutmanager = layoutManager;
        boolean flag = discoverstaggeredgridlayoutmanager.v;
        int k = discoverstaggeredgridlayoutmanager.p;
        // Each call builds a new SlidingWindowCounter from bounds i and j, the v flag and p, with
        // a window array of length p; a negative p throws NegativeArraySizeException.
        SlidingWindowCounter slidingwindowcounter = new SlidingWindowCounter();
        slidingwindowcounter.min = i;
        slidingwindowcounter.max = j;
        slidingwindowcounter.wrapped = flag;
        slidingwindowcounter.windowSize = k;
        slidingwindowcounter.window = new int[k];
        return slidingwindowcounter;
    }

    @Override
    public final void setAdapter(ComponentTree2 componenttree) {
        listener = componenttree;
    }
}
