/*
 * When the one-shot animator end fires, sets the toolbar's r1 field to false before calling its
 * r1() method, in that order.
 */
package unnamed;

import org.chromium.chrome.browser.toolbar.top.ToolbarPhone;

public final class PhoneToolbarDismissTask extends OneShotAnimatorListener {
    public final ToolbarPhone toolbar;

    public PhoneToolbarDismissTask(ToolbarPhone toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onEndOnce() {
        this.toolbar.r1 = false;
        this.toolbar.r1();
    }
}
