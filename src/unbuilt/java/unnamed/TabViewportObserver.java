/*
 * Turns tab events into calls on the holder's TabProvider. Theme color and closing changes refresh
 * it, and window changes attach or detach it. Content changes and redirects reapply the current
 * state, but only while the provider reports itself visible.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class TabViewportObserver implements TabEventObserver {
    public TabViewportHolder host;

    @Override
    public void onTabThemeColorChanged(TabImpl tabImpl, int i) {
        host.state.refresh();
    }

    @Override
    public void onTabClosingChanged(TabImpl tabImpl, boolean z) {
        host.state.refresh();
    }

    @Override
    public void onTabWindowChanged(TabImpl tabImpl, WindowAndroid windowAndroid) {
        TabProvider tabProvider = host.state;
        // A null window detaches the provider; any non-null window attaches it.
        if (windowAndroid == null) {
            tabProvider.detach();
        } else {
            tabProvider.attach();
        }
    }

    @Override
    public void onContentChanged(Tab tab) {
        TabProvider tabProvider = host.state;
        // Web contents are rebound from the provider's own tab before the state is reapplied, so
        // applyState sees the new contents; redirects skip this rebinding.
        tabProvider.setWebContents(tabProvider.tabHolder.tab.getWebContents());
        if (tabProvider.isVisible()) {
            tabProvider.applyState(tabProvider.currentState);
        }
    }

    @Override
    public void onTabRedirected(Tab tab, GURL gurl) {
        TabProvider tabProvider = host.state;
        if (tabProvider.isVisible()) {
            tabProvider.applyState(tabProvider.currentState);
        }
    }
}
