/*
 * Adapter that exposes a FlowLayoutManager through RecyclerViewHost. Visibility queries, counts
 * and padding delegate to the manager. measureChild and bindViewHolder build MeasureSpecs from the
 * manager's fields A, B and C, and which of the two returns a spec depends on whether field p
 * equals 1. layoutChild derives a clamped count from sizes, and setAdapter stores a component tree
 * in the optional holder.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

public final class LayoutAdapter implements RecyclerViewHost {
    public FlowLayoutManager layoutManager;
    public ComponentTreeHolder callbackHolder;

    @Override
    public final int findFirstVisiblePosition() {
        return this.layoutManager.Z0();
    }

    @Override
    public final int findLastVisiblePosition() {
        return this.layoutManager.Y0();
    }

    @Override
    public final int findFirstCompletelyVisiblePosition() {
        final FlowLayoutManager layoutManager = this.layoutManager;
        final View view = layoutManager.a1(0, layoutManager.y(), true, false);
        int p;
        // Returns -1 when the manager finds no matching view, otherwise fmm.P of that view.
        if (view == null) {
            p = -1;
        }
        else {
            p = fmm.P(view);
        }
        return p;
    }

    @Override
    public final int findLastCompletelyVisiblePosition() {
        final FlowLayoutManager layoutManager = this.layoutManager;
        final View view = layoutManager.a1(layoutManager.y() - 1, -1, true, false);
        int p;
        if (view != null) {
            p = fmm.P(view);
        }
        else {
            p = -1;
        }
        return p;
    }

    @Override
    public final int getRowCount() {
        return this.layoutManager.p;
    }

    @Override
    public final void setPadding(final int n, final int n2) {
        this.layoutManager.p1(n, n2);
    }

    @Override
    public final int getItemCount() {
        return this.layoutManager.I();
    }

    @Override
    public final fmm getLayoutManager() {
        return this.layoutManager;
    }

    @Override
    public final int measureChild(int n, final ResourceHandle resourceHandle) {
        final FlowLayoutManager layoutManager = this.layoutManager;
        // Returns 0 unless p is 1; bindViewHolder is the mirror image and acts only when p is not
        // 1.
        if (layoutManager.p == 1) {
            final int c = layoutManager.C;
            // n is reused as a flag: 1 when the handle exists and is visible, else 0.
            if (resourceHandle != null && resourceHandle.isVisible()) {
                n = 1;
            }
            else {
                n = 0;
            }
            final int a = layoutManager.A.a(layoutManager);
            final int b = layoutManager.B;
            if (c != -1 && n == 0) {
                // When c is set and the handle is not visible, a is split into c equal EXACTLY
                // slots after removing c - 1 gaps of b; for a = 1000, c = 3 and b = 10 that gives
                // (1000 - 20) / 3 = 326.
                n = View.MeasureSpec.makeMeasureSpec((a - (c - 1) * b) / c, 1073741824);
            }
            else {
                // Otherwise the full a is used, and MIN_VALUE >>> n picks the mode: AT_MOST when n
                // is 0, EXACTLY (0x40000000) when n is 1.
                n = View.MeasureSpec.makeMeasureSpec(a, Integer.MIN_VALUE >>> n);
            }
        }
        else {
            n = 0;
        }
        return n;
    }

    @Override
    public final int layoutChild(final int n, final int n2, final int n3, final int n4) {
        int n5;
        if (this.layoutManager.p != 0) {
            // Divides n4 by n2 when p is nonzero, else n3 by n, rounding up; for example 1000 /
            // 300 gives ceil(3.33) = 4, which falls within the clamp.
            n5 = (int)Math.ceil(n4 / (float)n2);
        }
        else {
            n5 = (int)Math.ceil(n3 / (float)n);
        }
        // Clamp to the range [2, 10].
        int n6 = n5;
        if (n5 < 2) {
            n6 = 2;
        }
        int n7 = n6;
        if (n6 > 10) {
            n7 = 10;
        }
        return n7;
    }

    @Override
    public final int bindViewHolder(int n, final ResourceHandle resourceHandle) {
        final FlowLayoutManager layoutManager = this.layoutManager;
        if (layoutManager.p != 1) {
            final int c = layoutManager.C;
            if (resourceHandle != null && resourceHandle.isVisible()) {
                n = 1;
            }
            else {
                n = 0;
            }
            final int a = layoutManager.A.a(layoutManager);
            final int b = layoutManager.B;
            if (c != -1 && n == 0) {
                // Same split as in measureChild; the two methods differ only in the p test.
                n = View.MeasureSpec.makeMeasureSpec((a - (c - 1) * b) / c, 1073741824);
            }
            else {
                n = View.MeasureSpec.makeMeasureSpec(a, Integer.MIN_VALUE >>> n);
            }
        }
        else {
            n = 0;
        }
        return n;
    }

    @Override
    public final PaneBinder createViewHolder(final int limitDefault, final int limitAlt) {
        // The tracker copies both limits and the current p as its mode, so later changes to p do
        // not affect it.
        final int p3 = this.layoutManager.p;
        final ProgressTracker progressTracker = new ProgressTracker();
        progressTracker.limitDefault = limitDefault;
        progressTracker.limitAlt = limitAlt;
        progressTracker.mode = p3;
        return progressTracker;
    }

    @Override
    public final void setAdapter(final ComponentTree2 a) {
        // A null tree or a missing holder are both ignored, leaving any earlier tree in place.
        if (a != null) {
            final ComponentTreeHolder callbackHolder = this.callbackHolder;
            if (callbackHolder != null) {
                callbackHolder.componentTree = a;
            }
        }
    }
}
