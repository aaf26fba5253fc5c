/*
 * ActorRequestOptions implementation that returns null for the context menu populator factory,
 * request interceptor, tab state delegate and tab helper factory. It reports every boolean flag as
 * false and the launch type as 0. createDelegate is the only method that builds an object.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.components.embedder_support.contextmenu.ContextMenuPopulatorFactory;

public final class NullTabDelegate implements ActorRequestOptions {
    @Override
    public final ContextMenuPopulatorFactory createContextMenuPopulatorFactory(TabImpl tabImpl) {
        // No context menu populator is supplied, so callers must accept null.
        return null;
    }

    @Override
    public final TabPage createRequestInterceptor(String str, TabPage page, TabImpl tabImpl,
                                                  PageParams params) {
        return null;
    }

    @Override
    public final TabWebDelegate createDelegate(TabImpl tabImpl) {
        // A new DefaultTabWebDelegate is created on each call; nothing is cached.
        return new DefaultTabWebDelegate();
    }

    @Override
    public final TabStateDelegate getTabStateDelegate(Tab tab) {
        return null;
    }

    @Override
    public final int getTabLaunchType() {
        // Returns 0 whatever the tab.
        return 0;
    }

    @Override
    public final TabHelperFactory getTabHelperFactory(Tab tab) {
        return null;
    }

    @Override
    public final boolean isCustomTab() {
        return false;
    }

    @Override
    public final boolean isEphemeral() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isOffTheRecord() {
        return false;
    }
}
