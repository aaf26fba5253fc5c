/*
 * Runs one tab action chosen at construction: 1 calls presenter.updateState, any value other than
 * 0 and 1 calls presenter.applyState, and 0 makes an action-2 copy and passes it to ThreadUtils.f,
 * so applyState happens when that copy runs.
 */
package unnamed;

import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.tab.Tab;

public final class TabStateRunnable implements Runnable {
    public final byte action;
    public Tab tab;
    public TabStatePresenter presenter;

    public TabStateRunnable(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        TabStateRunnable runnable;
        byte action = this.action;
        if(action != 0) {
            if(action != 1) {
                this.presenter.applyState(this.tab);
            }
            else {
                this.presenter.updateState(this.tab);
            }
        }
        else {
            // Hand the work on as action 2 through ThreadUtils
            runnable = new TabStateRunnable((byte)2);
            // The new runnable starts with null fields, so presenter and tab must be copied over.
            runnable.presenter = this.presenter;
            runnable.tab = this.tab;
            ThreadUtils.f(runnable);
        }
    }
}
