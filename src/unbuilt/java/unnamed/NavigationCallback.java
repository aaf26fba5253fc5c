/*
 * Callback told of a navigation, with the tab launch information and the target URL.
 */
package unnamed;

import org.chromium.url.GURL;

public interface NavigationCallback {
    void onNavigate(TabLaunchInfo tabInfo, GURL url);
}
