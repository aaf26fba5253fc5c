/*
 * Serves two unrelated callbacks that share no fields. accept() forwards the stored tab, two
 * indices and mode to the host's delegate only when given Boolean true. onResult() re-applies the
 * presenter's immersive state, then updates the current tab's viewport holder when both the tab
 * and the holder exist.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public final class TabCallback implements Consumer, Callback {
    public TabActionHandler host;
    public TabImpl tab;
    public int firstIndex;
    public int secondIndex;
    public byte mode;

    @Override
    public final void accept(Object obj) {
        TabActionHandler handler = this.host;
        TabImpl tabImpl = this.tab;
        int first = this.firstIndex;
        int second = this.secondIndex;
        byte b = this.mode;
        if (((Boolean) obj).booleanValue()) {
            handler.delegate.handleTab(tabImpl, first, second, b);
        }
    }

    public ScreenOrientationController presenter;

    @Override
    public final void onResult(Object result) {
        // The result is cast, so it must be a Boolean, but its value is unused.
        Boolean active = (Boolean) result;
        presenter.setImmersive(presenter.isActive());
        Tab tab = (Tab) presenter.tabSupplier.get();
        if (tab != null) {
            TabViewportHolder holder =
                    (TabViewportHolder) tab.getUserDataHost().b(TabViewportHolder.class);
            if (holder != null) {
                holder.state.update();
            }
        }
    }
}
