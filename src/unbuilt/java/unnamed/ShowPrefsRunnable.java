/*
 * Deferred task that shows reader mode preferences for the controller's current tab only if that
 * tab is distillable.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class ShowPrefsRunnable implements Runnable {
    public ReaderModeBottomSheetController controller;

    @Override // java.lang.Runnable
    public final void run() {
        Tab t = this.controller.currentTab;
        if (ReaderModeBottomSheetController.isDistillable(t)) {
            this.controller.showPrefs(t, false);
        }
        // Cleared even when nothing is shown, so the controller sees no task pending afterwards.
        this.controller.pendingShowTask = null;
    }
}
