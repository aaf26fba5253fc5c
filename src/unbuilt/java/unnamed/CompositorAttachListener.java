/*
 * Handles a tab event by calling the tab's y with itself. It then builds a byte-0
 * CompositorAttachAction holding this listener, the tab and the stored view. Finally it hands the
 * action to e0.j on the CompositorViewHolder held in the controller's supplier.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.tab.Tab;

public final class CompositorAttachListener implements TabEventObserver {

    public View view;

    public CompositorAttachController controller;

    @Override
    public final void onTabEvent(Tab tab) {
        tab.y(this);
        View targetView = this.view;
        CompositorAttachAction action = new CompositorAttachAction((byte) 0);
        action.listener = this;
        action.tab = tab;
        action.view = targetView;
        ((CompositorViewHolder) this.controller.holderSupplier.value).e0.j(action);
    }
}
