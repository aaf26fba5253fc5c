/*
 * Groups a bottom sheet controller with the sheet content it shows.
 */
package unnamed;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class BottomSheetHolder {
    public BottomSheetController bottomSheetController;
    public SheetContent sheetContent;
}
