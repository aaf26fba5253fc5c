package unnamed;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

// Observes the bottom sheet for a BottomSheetRecyclerContent and reports its
// dismissal.
public final class BottomSheetObserver implements AnimationCallbacks {
    public BottomSheetRecyclerContent sheet;

    // Runs the dismissal callback and removes the sheet's observer.
    public final void notifySheetState(int reason) {
        BottomSheetRecyclerContent sheet = this.sheet;
        BottomSheetController bottomSheetController =
                sheet.bottomSheetController;

        // With the feature on, only act while this is still the current
        // sheet content.
        if (SheetFeatures.FEATURE.isEnabled()) {
            // With the feature off, the dismissal is reported even if other content has replaced
            // this sheet.
            if (bottomSheetController.getCurrentSheetContent() != sheet) {
                return;
            }
        }

        // The callback runs before the observer is removed. After removal this content receives no
        // further events.
        sheet.dismissCallback.onResult(reason);
        bottomSheetController.j(sheet.observer);
    }

    @Override
    public final void onLayoutChanged(int reason) {
        // Every layout change is treated as a dismissal and passes its reason through.
        notifySheetState(reason);
    }

    // Notifies with reason 0 when the state becomes 0.
    @Override
    public final void onSizeChanged(int state, int reason) {
        // Only state 0 counts. The incoming reason is dropped and 0 is reported instead.
        if (state == 0) {
            notifySheetState(0);
        }
    }
}
