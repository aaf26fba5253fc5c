/*
 * Drives a tab bottom-sheet skeleton view as the sheet's height and bottom inset change.
 * setProgress records the height, updates the view's layout height and recomputes item alphas.
 * setStatus changes the bottom padding and recomputes alphas only once a height has been set.
 * updateItemAlphas fades the listed items in turn as the sheet grows.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.chrome.browser.tab_bottom_sheet.TabBottomSheetSkeletonView;

public final class TabBottomSheetSkeletonController implements PageView {
    public TabBottomSheetSkeletonView skeletonView;
    /**
     * Last height from setProgress, clamped to 0 or more; 0 means no height has been set yet.
     */
    public int sheetHeight = 0;
    /**
     * Extra height the first item needs, beyond its start threshold, to become fully visible.
     */
    public int extraOffset = 0;
    public SkeletonLayoutChangeListener layoutChangeListener;

    @Override // unnamed.PageView
    public final void setStatus(int inset) {
        TabBottomSheetSkeletonView tabBottomSheetSkeletonView = this.skeletonView;
        View view = tabBottomSheetSkeletonView.a0;
        if (view != null) {
            // The new bottom padding is the view's h0 plus the inset, with a negative inset
            // treated as 0.
            int max = tabBottomSheetSkeletonView.h0 + Math.max(0, inset);
            // Padding and alphas are changed only when the padding differs, which avoids redundant
            // layout.
            if (tabBottomSheetSkeletonView.a0.getPaddingBottom() != max) {
                View view2 = tabBottomSheetSkeletonView.a0;
                view2.setPaddingRelative(view2.getPaddingStart(), tabBottomSheetSkeletonView.a0.getPaddingTop(), tabBottomSheetSkeletonView.a0.getPaddingEnd(), max);
                if (this.sheetHeight > 0) {
                    updateItemAlphas();
                }
            }
        }
    }

    @Override // unnamed.PageView
    public final void setProgress(int height) {
        int max = Math.max(0, height);
        this.sheetHeight = max;
        TabBottomSheetSkeletonView tabBottomSheetSkeletonView = this.skeletonView;
        ViewGroup.LayoutParams layoutParams = tabBottomSheetSkeletonView.getLayoutParams();
        // Layout params are set again only when the height differs, so a repeated height does not
        // cause a relayout.
        if (layoutParams != null && layoutParams.height != max) {
            layoutParams.height = max;
            tabBottomSheetSkeletonView.setLayoutParams(layoutParams);
        }
        updateItemAlphas();
    }

    @Override // unnamed.PageView
    public final void setEnabled(boolean enabled) {
        TabBottomSheetSkeletonView tabBottomSheetSkeletonView = this.skeletonView;
        if (tabBottomSheetSkeletonView.g0 != enabled) {
            tabBottomSheetSkeletonView.g0 = enabled;
            tabBottomSheetSkeletonView.a();
        }
    }

    /**
     * Sets each item's alpha from sheetHeight. Nothing happens when there is no a0 view, the
     * header has no height, the list is empty or the items have no vertical span.
     */
    public final void updateItemAlphas() {
        int headerHeight;
        TabBottomSheetSkeletonView tabBottomSheetSkeletonView = this.skeletonView;
        int height = this.sheetHeight;
        int offset = this.extraOffset;
        ArrayList list = tabBottomSheetSkeletonView.V;
        View view = tabBottomSheetSkeletonView.W;
        if (view != null) {
            headerHeight = view.getHeight();
        } else {
            headerHeight = 0;
        }
        if (tabBottomSheetSkeletonView.a0 != null && headerHeight != 0 && !list.isEmpty()) {
            int top = ((ViewPosition3) list.get(0)).view.getTop();
            int bottom = ((ViewPosition3) list.get(list.size() - 1)).view.getBottom();
            if (bottom > top) {
                // P is the total height needed to show the header, the whole item span and the
                // bottom padding.
                int paddingBottom = headerHeight + (bottom - top) + tabBottomSheetSkeletonView.a0.getPaddingBottom();
                int fullThreshold = paddingBottom + offset;
                Iterator it = list.iterator();
                // Each item fades in over the range between its own threshold and the previous item's.
                while (it.hasNext()) {
                    ViewPosition3 viewPosition3 = (ViewPosition3) it.next();
                    // Lower items have smaller start thresholds, so they fade in first. For
                    // example, with a header of 40, items spanning 100 to 300, padding 20 and
                    // offset 10, P is 260. The top item fades from 260 to 270, and an item at top
                    // 200 fades from 160 to 260. A height of 210 gives that item 0.5.
                    int startThreshold = paddingBottom - (viewPosition3.view.getTop() - top);
                    float f = 0.0f;
                    if (height > startThreshold) {
                        // When both thresholds are equal, any height above start is also at or
                        // above full, so the division below never divides by zero.
                        if (height >= fullThreshold) {
                            f = 1.0f;
                        } else {
                            f = (float) (height - startThreshold) / (fullThreshold - startThreshold);
                        }
                    }
                    viewPosition3.y = f;
                    // f is stored in the item's y, and the alpha set is the item's x scaled by f.
                    viewPosition3.view.setAlpha(viewPosition3.x * f);
                    // The next item becomes fully visible when this one starts to appear, so the
                    // items fade in one after another.
                    fullThreshold = startThreshold;
                }
                tabBottomSheetSkeletonView.a();
            }
        }
    }

    @Override // unnamed.PageView
    public final void destroy() {
        // Clears g0 if it is set, then removes the layout listener so the view no longer calls
        // back into this controller.
        TabBottomSheetSkeletonView tabBottomSheetSkeletonView = this.skeletonView;
        if (tabBottomSheetSkeletonView.g0) {
            tabBottomSheetSkeletonView.g0 = false;
            tabBottomSheetSkeletonView.a();
        }
        tabBottomSheetSkeletonView.removeOnLayoutChangeListener(this.layoutChangeListener);
    }

    @Override // unnamed.PageView
    public final View getView() {
        return this.skeletonView;
    }
}
