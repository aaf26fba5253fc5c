/*
 * Updates each accepted tab's profile in the owner's tab model, using that tab's own profile.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.chrome.browser.tab.Tab;

public final class TabProfileConsumer implements Consumer {
    public TabModelOwner owner;

    @Override
    public final void accept(Object tab) {
        TabModelOwner o = this.owner;
        Tab t = (Tab) tab;
        TabProfileHelper.updateTabProfile(o.tabModel, t, t.getProfile());
    }
}
