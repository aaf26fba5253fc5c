/*
 * When H fires, an empty tab model sets s0 to true; otherwise a false D0 flag runs I0.a.b() and a
 * true one calls h(true, true).
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelEmptyObserver implements qxr {
    public TabActivityComponent owner;

    @Override
    public final void H(Tab tab) {
        TabActivityComponent tabActivityComponent = this.owner;
        // A count of zero or less counts as empty.
        if (((TabModel) tabActivityComponent.w0.V).p0() <= 0) {
            tabActivityComponent.e0.s0.set(Boolean.TRUE);
            return;
        }
        boolean shouldShowTabs = ((Boolean) tabActivityComponent.D0.V).booleanValue();

        if (!shouldShowTabs) {
            tabActivityComponent.I0.a.b();
            return;
        }
        tabActivityComponent.h(true, true);
    }
}
