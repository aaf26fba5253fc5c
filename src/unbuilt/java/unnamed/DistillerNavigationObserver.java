/*
 * Disables the controller reached through distiller.sessionManager whenever a navigation starts on
 * the chrome-distiller scheme; other navigations leave it untouched. Calling equals on the literal
 * keeps a null scheme from throwing.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.NavigationHandle;

public final class DistillerNavigationObserver implements TabObserver3 {
    public SelectionActionController distiller;

    @Override
    public final void onNavigationStarted(final Tab tab, final NavigationHandle navigationHandle) {
        if ("chrome-distiller".equals(navigationHandle.url.getScheme())) {
            this.distiller.sessionManager.controller.setEnabled(false);
        }
    }
}
