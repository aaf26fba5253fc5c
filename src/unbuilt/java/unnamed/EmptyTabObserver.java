/*
 * Implements TabRestoreFilter with prepare, dispatch and discard callbacks that all do nothing, so
 * no restore step is changed.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class EmptyTabObserver implements TabRestoreFilter {
    @Override
    public final void onPrepare(TabSnapshot tabSnapshot) {
    }

    @Override
    public final void onDispatch(TabSnapshot tabSnapshot, boolean flag, DispatchOptions options) {
    }

    @Override
    public final void onTabDiscarded(Tab tab) {
    }
}
