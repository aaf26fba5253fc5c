/*
 * Keeps one lane's list of views for a StaggeredGridLayoutManager, with its start and end lines
 * cached lazily. reset sets both caches to Integer.MIN_VALUE, which the getters read as not
 * computed. The getters then fill the caches from the first or last view, or return the caller's
 * fallback when the list is empty. The search methods scan the list forward or backward depending
 * on layoutManager.w.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class StaggeredSpan {
    public ArrayList views;
    public StaggeredGridLayoutManager layoutManager;
    public int lane;
    public int scrollOffset;
    public int startLine;
    
    public final void updateEndLine() {
        // Reads the last view, so the list must not be empty; getEndLine checks this before
        // calling.
        int i = views.size() - 1;
        final View view = (View) views.get(i);
        final xaq layoutParams = (xaq) view.getLayoutParams();
        endLine = layoutManager.r.b(view);
    }
    public int endLine;

    public final void reset() {
        views.clear();
        startLine = Integer.MIN_VALUE;
        endLine = Integer.MIN_VALUE;
        scrollOffset = 0;
    }

    public final int findFirstVisiblePosition() {
        if (layoutManager.w) {
            // With w set, the scan runs from the end; an empty list gives a range with no steps
            // and returns -1.
            return findVisiblePosition(this.views.size() - 1, -1);
        }
        return findVisiblePosition(0, views.size());
    }

    public final int findLastVisiblePosition() {
        if (layoutManager.w) {
            return findVisiblePosition(0, views.size());
        }
        return findVisiblePosition(views.size() - 1, -1);
    }

    // Position of the first view between n and n2 that overlaps the visible range without lying fully inside it, or -1.
    public final int findVisiblePosition(final int n, final int n2) {
        final int visibleStart = layoutManager.r.j();
        final int visibleEnd = layoutManager.r.g();
        int n3;
        // n2 is exclusive and the step follows its side of n. For example, with a visible range of
        // 0 to 1000, a view from 900 to 1100 is returned, while one from 100 to 500 is skipped.
        if (n2 > n) {
            n3 = 1;
        } else {
            n3 = -1;
        }
        int results = -1;
        for (int i = n; i != n2; i += n3) {
            final View view = (View) views.get(i);
            final int viewStart = layoutManager.r.e(view);
            final int viewEnd = layoutManager.r.b(view);
            int n4;
            if (viewStart <= visibleEnd) {
                n4 = 1;
            } else {
                n4 = 0;
            }
            int n5;
            if (viewEnd >= visibleStart) {
                n5 = 1;
            } else {
                n5 = 0;
            }
            if (n4 != 0 && n5 != 0 && (viewStart < visibleStart || viewEnd > visibleEnd)) {
                results = fmm.P(view);
                break;
            }
        }
        return results;
    }

    public final int getEndLine(final int n) {
        final int endLine = this.endLine;
        if (endLine != Integer.MIN_VALUE) {
            return endLine;
        }
        if (views.size() != 0) {
            updateEndLine();
            return this.endLine;
        }
        // An empty span returns the fallback n without caching it.
        return n;
    }


    public final View findFocusableView(final int n, int i) {
        View focusable = null;
        final StaggeredGridLayoutManager layoutManager = this.layoutManager;
        final ArrayList<View> views = this.views;
        // Any i other than -1 scans backward from the last view, and -1 scans forward from the
        // first. Each scan keeps the last focusable view it reached and stops at the first view
        // that fails the position test against n or has no focusables, so it returns null if the
        // first view fails.
        if (i != -1) {
            for (i = views.size() - 1; i >= 0; --i) {
                final View view = views.get(i);
                if (layoutManager.w && fmm.P(view) >= n) {
                    break;
                }
                if (layoutManager.w || fmm.P(view) > n) {
                    if (!view.hasFocusable()) {
                        break;
                    }
                    focusable = view;
                } else {
                    break;
                }
            }
            return focusable;
        }
        for (int size = views.size(), j = 0; j < size; ++j) {
            final View view2 = views.get(j);
            if (layoutManager.w && fmm.P(view2) <= n) {
                break;
            }
            if (layoutManager.w || fmm.P(view2) < n) {
                if (!view2.hasFocusable()) {
                    break;
                }
                focusable = view2;
            } else {
                break;
            }
        }
        return focusable;

    }


    public final int getStartLine(final int n) {
        final ArrayList views = this.views;
        final int startLine = this.startLine;
        if (startLine != Integer.MIN_VALUE) {
            return startLine;
        }
        if (views.size() != 0) {
            final View view = (View)views.get(0);
            final xaq layoutParams = (xaq)view.getLayoutParams();
            this.startLine = layoutManager.r.e(view);
            return this.startLine;
        }
        return n;
    }

}
