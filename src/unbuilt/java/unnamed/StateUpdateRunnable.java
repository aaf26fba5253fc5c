/*
 * Runnable that hides the target tab bottom sheet, passing true, when run.
 */
package unnamed;

public final class StateUpdateRunnable implements Runnable {
    public TabBottomSheetController target;

    @Override
    public final void run() {
        target.hide(true);
    }
}
