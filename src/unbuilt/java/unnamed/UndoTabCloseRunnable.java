/*
 * When accepted is true, asks the handler's undo bar to offer undo, then shows a toast whose
 * resource depends on that result. Unless both held, it calls N.Z(23), passes the tab observer to
 * the tab's V method, and clears the handler's tab and undoBar.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.tab.Tab;

public final class UndoTabCloseRunnable implements Runnable {
    public AccessibilityTabHandler pending;
    public Boolean accepted;

    @Override
    public final void run() {
        boolean closeAll;
        AccessibilityTabHandler accessibilityTabHandler = this.pending;
        // accepted must be non-null, because it is unboxed here.
        boolean booleanValue = this.accepted.booleanValue();
        UndoBar undoBar = accessibilityTabHandler.undoBar;
        if (booleanValue) {
            closeAll = undoBar.offerUndo(accessibilityTabHandler);
        } else {
            closeAll = false;
        }
        int messageId = closeAll ? 2132020920 : 2132020919;
        // tab must be non-null at this point, because its context is read for the toast.
        CustomToast.makeTextFromResource(accessibilityTabHandler.tab.getContext(), messageId, 1).show();
        // Cleanup is skipped only when accepted is true and offerUndo returned true; in that case
        // the handler keeps its tab and undo bar.
        if (!booleanValue || !closeAll) {
            N.Z(23);
            Tab tab = accessibilityTabHandler.tab;
            if (tab != null) {
                tab.V(accessibilityTabHandler.tabObserver);
                accessibilityTabHandler.tab = null;
            }
            accessibilityTabHandler.undoBar = null;
        }
    }
}
