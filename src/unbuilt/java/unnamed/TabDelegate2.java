/*
 * Forwards tab group calls to the group delegate, and restore and discard events to the filter,
 * both taken from owner.tabHolder. Each is looked up again on every call rather than cached.
 */
package unnamed;

import java.util.List;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

public final class TabDelegate2 implements TabRestoreFilter, TabEventListener {
    public TabOwner owner;

    @Override
    public final void setTabGroupId(Token token) {
        owner.tabHolder.getGroupDelegate().setTabGroupId(token);
    }

    @Override
    public final void addTabs(List tabs, boolean notify, boolean animate, TabCallback callback) {
        owner.tabHolder.getGroupDelegate().addTabs(tabs, notify, animate, callback);
    }

    @Override
    public final void onPrepare(TabSnapshot snapshot) {
        owner.tabHolder.getFilter().onPrepare(snapshot);
    }

    @Override
    public final void onDispatch(TabSnapshot snapshot, boolean notify, TabCallback callback) {
        owner.tabHolder.getFilter().onDispatch(snapshot, notify, callback);
    }

    @Override
    public final void onTabDiscarded(Tab tab) {
        owner.tabHolder.getFilter().onTabDiscarded(tab);
    }
}
