/*
 * Runnable that animates an action bar overlay's a0 vertically, with a mode byte fixed at
 * construction choosing the target. The layout field must be set before run is called, or run
 * throws NullPointerException.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarHideRunnable implements Runnable {

    public final byte mode;
    public ActionBarOverlayLayout layout;

    public ActionBarHideRunnable(byte type) {
        this.mode = type;
    }

    @Override
    public final void run() {
        // Mode 0 moves a0 to translationY 0. Any other mode moves it up by its full height, so a
        // 56-pixel view ends at -56.
        switch (this.mode) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = layout;
                actionBarOverlayLayout.a();
                actionBarOverlayLayout.w0 = actionBarOverlayLayout.a0.animate().translationY(0.0f).setListener(actionBarOverlayLayout.x0);
                break;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout2 = layout;
                actionBarOverlayLayout2.a();
                actionBarOverlayLayout2.w0 = actionBarOverlayLayout2.a0.animate().translationY(-actionBarOverlayLayout2.a0.getHeight()).setListener(actionBarOverlayLayout2.x0);
                break;
        }
    }
}
