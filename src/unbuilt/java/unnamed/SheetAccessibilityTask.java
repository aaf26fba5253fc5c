package unnamed;

import android.view.View;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetView;

public final class SheetAccessibilityTask implements Runnable {
    public BottomSheetView sheetView;

    // Requests accessibility focus (action 64) on the sheet, with no arguments bundle.
    @Override
    public final void run() {
        View sheet = this.sheetView;
        IntBoolPair unused = BottomSheetView.p0;
        sheet.performAccessibilityAction(64, null);
    }
}
