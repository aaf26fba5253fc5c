/*
 * Posted task that tears down a dialog overlay. It is skipped when the overlay's W field is null;
 * otherwise e() runs before d().
 */
package unnamed;

import org.chromium.content.browser.androidoverlay.DialogOverlayImpl;

public final class OverlayDismissTask
implements Runnable {
    public DialogOverlayImpl overlay;

    @Override
    public final void run() {
        DialogOverlayImpl overlay = this.overlay;
        if (overlay.W == null) return;
        overlay.e();
        overlay.d();
    }
}
