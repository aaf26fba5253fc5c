/*
 * Callback that takes a tab with web contents and builds a TabInfoPopup from the tab's profile,
 * the anchor's context and the owner's entry point and delegate. It shows the popup at the owner's
 * anchor view, then runs the owner's onShown task.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabResultCallback implements Callback {
    public ActivityLifecycle owner;

    public TabResultCallback() {
    }

    @Override
    public final void onResult(Object obj) {
        ActivityLifecycle lifecycle = this.owner;
        Tab tab = (Tab) obj;
        View anchor = lifecycle.anchorView;
        // A tab without web contents is skipped entirely: neither the popup nor onShown runs.
        if (tab.getWebContents() == null) {
            return;
        }
        TabInfoPopup popup = new TabInfoPopup(
                tab.getProfile(),
                anchor.getContext(),
                tab.getWebContents().w(),
                0,
                lifecycle.entryPoint,
                lifecycle.delegate);
        popup.show(anchor);
        lifecycle.onShown.run();
    }
}
