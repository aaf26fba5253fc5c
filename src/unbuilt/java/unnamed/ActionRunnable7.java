/*
 * Runs one of three actions on a PlayerExpandedSheetContent, chosen by kind: kind 0 configures the
 * sheet's menu, kind 1 updates visibility, and any other kind triggers back handling.
 */
package unnamed;

import org.chromium.chrome.browser.readaloud.player.expanded.Menu;

public final class ActionRunnable7 implements Runnable {
    public PlayerExpandedSheetContent target;
    public final byte kind;

    public ActionRunnable7(byte b) {
        this.kind = b;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        PlayerExpandedSheetContent playerExpandedSheetContent = this.target;
        switch (b) {
            case 0:
                Menu menu = playerExpandedSheetContent.menu;
                menu.e(2132021634);
                // Kind 0 hands menu.d a new kind-2 runnable bound to the same sheet, which calls
                // onBackPressed when run.
                ActionRunnable7 backAction = new ActionRunnable7((byte) 2);
                backAction.target = playerExpandedSheetContent;
                menu.d(backAction);
                return;
            case 1:
                playerExpandedSheetContent.updateVisibility();
                return;
            default:
                playerExpandedSheetContent.onBackPressed();
                return;
        }
    }
}
