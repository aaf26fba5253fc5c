/*
 * Applies a PageTransformer to every child of the layout manager on each scroll callback;
 * scroll-state and selection callbacks do nothing.
 */
package unnamed;

import android.view.View;

public final class PageTransformListener extends OnPageChangeListener {
    public ViewPagerLayoutManager mLayoutManager;
    public PageTransformer mTransformer;

    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    @Override
    public final void onPageScrolled(final int n, final int n2, final float n3) {
        final LayoutManager mLayoutManager = this.mLayoutManager;
        if (this.mTransformer != null) {
            final float n4 = -n3;
            for (int i = 0; i < mLayoutManager.getChildCount(); ++i) {
                final View childAt = mLayoutManager.getChildAt(i);
                // A null child aborts with an exception naming its index and the child count
                // instead of being skipped.
                if (childAt == null) {
                    throw new IllegalStateException("LayoutManager returned a null child at pos " + i + "/" + mLayoutManager.getChildCount() + " while transforming pages");
                }
                // The position is the child's view offset minus the first argument minus the float
                // argument: a child at offset 3 with n 2 and n3 0.25 gets 0.75.
                this.mTransformer.transformPage(childAt, LayoutManager.getViewOffset(childAt) - n + n4);
            }
        }
    }

    @Override
    public final void onPageSelected(final int n) {
    }
}
