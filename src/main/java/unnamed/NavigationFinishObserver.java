/*
 * Forwards each finished primary-main-frame navigation to the helper, passing the handle's f and u
 * values, but only when the handle's i is true.
 */
package unnamed;

import org.chromium.content_public.browser.NavigationHandle;

public final class NavigationFinishObserver extends NavigationObserverBase {
    /**
     * Must be set before a qualifying navigation finishes, or the call below throws a
     * NullPointerException.
     */
    public PackageAwareTabBase urlCleaningHelper;

    @Override
    public final void didFinishNavigationInPrimaryMainFrame(NavigationHandle navigationHandle) {
        if (navigationHandle.i) {
            urlCleaningHelper.handleExternalUrl(navigationHandle.f, navigationHandle.u);
        }
    }
}
