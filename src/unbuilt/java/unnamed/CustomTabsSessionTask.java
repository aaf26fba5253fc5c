package unnamed;

import java.util.HashSet;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder$CustomTab;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

/**
 * @class CustomTabsSessionTask
 * @brief Starts the session navigation for a custom tab under the session registry lock, or runs the callback when there is no permission.
 */
public final class CustomTabsSessionTask implements Runnable {
    public Runnable callback;
    public OriginPermission session;
    public SessionHolder$CustomTab tab;
    public CustomTabsConnection connection;

    @Override
    public final void run() {
        CustomTabsConnection customTabsConnection = this.connection;
        OriginPermission originPermission = this.session;
        SessionHolder$CustomTab customTab = this.tab;
        Runnable runnable = this.callback;
        HashSet hashSet = CustomTabsConnection.i;
        // With a permission, navigation starts while holding the registry's monitor. It cannot
        // interleave with other code synchronized on the same registry, and the callback is passed
        // along.
        if (originPermission != null) {
            CustomTabSessionRegistry customTabSessionRegistry = customTabsConnection.c;
            synchronized (customTabSessionRegistry) {
                customTabSessionRegistry.startSessionNavigation(customTab, 1, originPermission, null, false, runnable);
            }
            return;
        }
        ((SessionTaskCallback) runnable).run();
    }
}
