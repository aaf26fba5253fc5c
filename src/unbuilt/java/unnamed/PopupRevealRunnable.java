/*
 * Runs one of two steps on a PopupPanel, chosen by mode. Mode 0 flushes pending flags; other modes
 * show the popup window and reveal its content, fading it in when possible.
 */
package unnamed;

import android.view.View;

public final class PopupRevealRunnable implements Runnable {
    public final byte mode;
    public PopupPanel target;

    public PopupRevealRunnable(byte b) {
        this.mode = b;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PopupPanel popupPanel = this.target;
        if (this.mode == 0) {
            // Bit 1 applies flag 0 and bit 4096 applies flag 108; any other set bits are dropped
            // when pendingFlags is cleared.
            if ((popupPanel.pendingFlags & 1) != 0) {
                popupPanel.applyFlag(0);
            }
            if ((popupPanel.pendingFlags & 4096) != 0) {
                popupPanel.applyFlag(108);
            }
            popupPanel.updating = false;
            popupPanel.pendingFlags = 0;
            return;
        }
        popupPanel.popupWindow.showAtLocation(popupPanel.contentView, 55, 0, 0);
        rzu viewAnimator = popupPanel.animator;
        // An earlier animator, if any, gets b() before a new fade may replace it.
        if (viewAnimator != null) {
            viewAnimator.b();
        }
        View anchorView = popupPanel.anchorView;
        // Fade in only when animation is enabled and the anchor has been laid out.
        if (!popupPanel.animateEnabled || anchorView == null || !anchorView.isLaidOut()) {
            popupPanel.contentView.setAlpha(1.0f);
            popupPanel.contentView.setVisibility(View.VISIBLE);
            return;
        }
        // Alpha starts at 0 and the fade targets 1; this runnable is handed to the listener as its
        // target.
        popupPanel.contentView.setAlpha(0.0f);
        rzu fadeIn = Accessibility.animate(popupPanel.contentView);
        fadeIn.a(1.0f);
        popupPanel.animator = fadeIn;
        jr0 animatorListener = new jr0((byte) 0);
        animatorListener.target = this;
        fadeIn.d(animatorListener);
    }
}
