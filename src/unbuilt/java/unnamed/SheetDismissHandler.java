/*
 * Dismiss listener that tells its sheet controller to stop showing through setShowing(false).
 */
package unnamed;

public final class SheetDismissHandler implements DismissListener {
    public SheetController sheetController;

    @Override
    public final void onDismissed() {
        this.sheetController.setShowing(false);
    }
}
