/*
 * Click listener that runs the flyout's e0 runnable when one is set, and does nothing when it is
 * null.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.ui.autofill.AtMemoryFlyoutView;

public final class AtMemoryFlyoutClickListener implements View.OnClickListener {
    /**
     * Has to be assigned before any click, or onClick throws.
     */
    public AtMemoryFlyoutView flyout;

    @Override
    public final void onClick(View v) {
        AtMemoryFlyoutView flyout = this.flyout;
        boolean z = AtMemoryFlyoutView.$assertionsOff;
        Runnable runnable = flyout.e0;
        if (runnable != null) {
            runnable.run();
        }
    }
}
