/*
 * Click listener that runs the stored action on every click. The kind byte picks a branch, and
 * each branch reads the same HubToolbarView flag and then runs action.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.hub.HubToolbarView;

public final class HubToolbarClickListener implements View.OnClickListener {
    public final byte kind;
    public Runnable action;

    public HubToolbarClickListener(byte b) {
        this.kind = b;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                boolean z = HubToolbarView.$assertionsOff;
                // action must be set before the first click, or this throws a
                // NullPointerException.
                this.action.run();
                return;
            case 1:
                boolean z2 = HubToolbarView.$assertionsOff;
                this.action.run();
                return;
            default:
                boolean z3 = HubToolbarView.$assertionsOff;
                this.action.run();
                return;
        }
    }
}
