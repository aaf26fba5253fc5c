/*
 * Keeps the flyout's chips, held in c0, at equal height within each visual row after a layout
 * pass. When the width changes it clears their minimum heights so they can measure afresh.
 * Otherwise it groups the chips by top edge and raises each chip to the tallest height in its row.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.ui.autofill.AtMemoryFlyoutView;
import org.chromium.components.browser_ui.widget.chips.ChipView;

public final class ChipLayoutListener implements View.OnLayoutChangeListener {

    public AtMemoryFlyoutView flyout;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        AtMemoryFlyoutView atMemoryFlyoutView = this.flyout;
        int oldWidth = oldRight - oldLeft;
        ArrayList arrayList = atMemoryFlyoutView.c0;
        // The flyout's listener f0 is detached before any minimum height changes and attached
        // again as the last step. This runs on both branches.
        View.OnLayoutChangeListener onLayoutChangeListener = atMemoryFlyoutView.f0;
        view.removeOnLayoutChangeListener(onLayoutChangeListener);
        // A zero old width counts as no change. On the first layout, oldLeft and oldRight are both
        // 0, so the rows are equalized right away.
        if (right - left != oldWidth && oldWidth != 0) {
            // The width changed, so let the chips measure their own heights again.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ((ChipView) it2.next()).setMinimumHeight(0);
            }
        } else {
            // Give all chips in the same row the height of the tallest one.
            HashMap map = new HashMap();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ChipView chipView = (ChipView) it.next();
                ((List) map.computeIfAbsent(Integer.valueOf(chipView.getTop()), new ChipRowListFactory())).add(chipView);
            }
            for (List<ChipView> list : (Collection<List<ChipView>>) map.values()) {
                int maxHeight = 0;
                for (ChipView chipView2 : list) {
                    maxHeight = Math.max(maxHeight, chipView2.getHeight());
                }
                for (ChipView chipView3 : list) {
                    // The minimum height is set only when it differs, so chips that are already
                    // equal are left alone.
                    if (chipView3.getMinimumHeight() != maxHeight) {
                        chipView3.setMinimumHeight(maxHeight);
                    }
                }
            }
        }
        view.addOnLayoutChangeListener(onLayoutChangeListener);
    }
}
