/*
 * When run, asks the stored BottomSheetView to take accessibility focus.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetView;

public final class SheetAccessibilityTask implements Runnable {
    public BottomSheetView sheetView;

    // Requests accessibility focus on the sheet, with no arguments bundle.
    @Override
    public final void run() {
        // sheetView must be set before run; a null view throws NullPointerException.
        View sheet = this.sheetView;
        IntBoolPair unused = BottomSheetView.p0;
        sheet.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }
}
