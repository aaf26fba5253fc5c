/*
 * Runs one of two actions on a ReadAloudSheetContent, chosen by a mode byte. Mode 0 builds a
 * mode-1 runnable bound to the same player and hands it to the player's menu. Any other mode
 * triggers the player's back handling.
 */
package unnamed;

import org.chromium.chrome.browser.readaloud.player.expanded.Menu;

public final class ReadAloudMenuRunnable implements Runnable {
    /**
     * Must be set before run, since it is dereferenced without a null check.
     */
    public ReadAloudSheetContent player;
    public final byte mode;

    public ReadAloudMenuRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        ReadAloudSheetContent localPlayer = this.player;
        if (this.mode != 0) {
            localPlayer.onBackPressed();
        } else {
            Menu localMenu = localPlayer.menu;
            // The new runnable shares this player, so when it runs it calls onBackPressed on the
            // same sheet.
            ReadAloudMenuRunnable backRunnable = new ReadAloudMenuRunnable((byte) 1);
            backRunnable.player = localPlayer;
            localMenu.d(backRunnable);
            localMenu.e(2132021654);
        }
    }
}
