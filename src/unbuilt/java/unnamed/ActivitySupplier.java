/*
 * Supplier whose get reads one value from a ChromeTabbedActivity, choosing the branch by the mode
 * byte fixed at construction. The activity field must be assigned before get runs, because every
 * branch dereferences it. Mode 0 computes whether any of three sources reports something visible.
 * Modes 1 to 3 and the default return a field or lookup from the activity.
 */
package unnamed;

import java.util.Set;
import java.util.function.Supplier;

import org.chromium.chrome.browser.ChromeTabbedActivity;

public final class ActivitySupplier implements Supplier {
    public ChromeTabbedActivity activity;
    /**
     * Values other than 0 to 3 all fall to the default branch, which returns C1.
     */
    public final byte mode;

    public ActivitySupplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                ChromeTabbedActivity activity = this.activity;
                Set set = ChromeTabbedActivity.P3;
                // When l2 holds no supplier, no holder is read and the bottom sheet counts as not
                // visible.
                BookmarkLogger tabGroupUiSupplier = activity.J2().l2;
                TabGroupUiHolder tabGroupUiHolder = tabGroupUiSupplier != null ? (TabGroupUiHolder) tabGroupUiSupplier.get() : null;
                BottomSheetState bottomSheet;
                // z starts true only when a holder, its bottom sheet and a visible state are all
                // present.
                boolean z = (tabGroupUiHolder == null || (bottomSheet = tabGroupUiHolder.bottomSheet) == null || !bottomSheet.visibility.isVisible()) ? false : true;
                TabView tabView = (TabView) activity.y2.get();
                // Without a TabView from y2, its component is treated as absent and A2 is still
                // consulted.
                TabActivityComponent component = tabView == null ? null : (TabActivityComponent) tabView.state.component;
                Supplier supplier = component == null ? null : component.visibilitySupplier;
                if (supplier != null) {
                    // ORs in the y2 tab view's component visibility. The unboxing requires the
                    // supplier to return a non-null Boolean.
                    z |= (Boolean) ((ValueSupplier) supplier).get();
                }
                // The A2 tab view is checked the same way. The result is true if the bottom sheet
                // or either component reports visible, for example false, true, false gives true.
                TabView tabView2 = (TabView) activity.A2.get();
                if (tabView2 != null) {
                    TabActivityComponent component2 = (TabActivityComponent) tabView2.state.component;
                    Supplier supplier2 = null;
                    if (component2 != null) {
                        supplier2 = component2.visibilitySupplier;
                    }
                    if (supplier2 != null) {
                        z |= (Boolean) ((ValueSupplier) supplier2).get();
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                return this.activity.b1;
            case 2:
                ChromeTabbedActivity activity2 = this.activity;
                Set set2 = ChromeTabbedActivity.P3;
                // Returns null rather than failing when J2() yields null.
                if (activity2.J2() != null) {
                    return activity2.J2().m1;
                }
                return null;
            case 3:
                ChromeTabbedActivity activity3 = this.activity;
                Set set3 = ChromeTabbedActivity.P3;
                // Casts A1 to TabModelOwner and returns its tabs field.
                return ((TabModelOwner) activity3.A1).tabs;
            default:
                ChromeTabbedActivity activity4 = this.activity;
                Set set4 = ChromeTabbedActivity.P3;
                return activity4.C1;
        }
    }
}
