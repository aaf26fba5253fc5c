/*
 * Reacts to layout and animation events only while the bottom sheet shows the coordinator's own
 * content a; otherwise both callbacks do nothing.
 */
package unnamed;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class SheetContentObserver implements AnimationCallbacks {
    public SheetCoordinator owner;

    @Override
    public final void onLayoutChanged(int i) {
        SheetCoordinator sheetCoordinator = this.owner;
        BottomSheetController sheetController = sheetCoordinator.c;
        // The null check keeps a null a from counting as a match when no sheet content is showing.
        if (sheetController.getCurrentSheetContent() != null && sheetController.getCurrentSheetContent() == sheetCoordinator.a) {
            sheetCoordinator.b();
        }
    }

    @Override
    public final void onAnimationEnd() {
        SheetCoordinator sheetCoordinator = this.owner;
        BottomSheetController sheetController = sheetCoordinator.c;
        if (sheetController.getCurrentSheetContent() != null && sheetController.getCurrentSheetContent() == sheetCoordinator.a) {
            // Unlike onLayoutChanged, this updates only the header entry.
            sheetCoordinator.b.b.o(ListItemTypes.HEADER_TYPE, true);
        }
    }
}
