/*
 * Runnable that calls ContentFiltersObserverBridge.a with two content filter preference names, the
 * browser one first and then the search one.
 */
package unnamed;

import org.chromium.components.supervised_user.ContentFiltersObserverBridge;

public final class ContentFilterPrefsWarmup implements Runnable {
    @Override
    public final void run() {
        ContentFiltersObserverBridge.a("browser_content_filters_enabled");
        ContentFiltersObserverBridge.a("search_content_filters_enabled");
    }
}
