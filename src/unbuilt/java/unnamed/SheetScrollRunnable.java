/*
 * Runnable that, when run, calls x on the sheet view's U with the stored tabIndex; both fields
 * must be set first.
 */
package unnamed;

import org.chromium.chrome.browser.keyboard_accessory.sheet_component.AccessorySheetView;

public final class SheetScrollRunnable implements Runnable {
    public AccessorySheetView sheetView;
    public int tabIndex;

    @Override
    public final void run() {
        AccessorySheetView view = this.sheetView;
        int position = this.tabIndex;
        view.U.x(position);
    }
}
