/*
 * Forwards every flag passed to bindItems, unchanged, to the held TabGroupListView.
 */
package unnamed;

import org.chromium.chrome.browser.tasks.tab_management.TabGroupListView;

public final class TabGroupListForwarder implements Listener3 {
    public TabGroupListView view;

    @Override
    public final void bindItems(TypedFlag flag) {
        view.a(flag);
    }
}
