/*
 * Reacts to accessibility callbacks for one tab. It shows toasts on success, on failure and when
 * accessibility is on, and loads a URL only if UrlPatterns accepts it. The tab field acts as the
 * live flag: cleanup clears it, and after that every tab-dependent callback does nothing.
 * Dismissal, failure and a successful load all end in cleanup.
 */
package unnamed;

import java.util.regex.Pattern;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.accessibility.AccessibilityState;
import org.chromium.url.GURL;
import org.chromium.url.Origin;

public final class AccessibilityTabHandler implements AccessibilityCallbacks {
    public Tab tab;
    public TabNavigationObserver tabObserver;
    public FocusOwnerState snackbar;

    @Override
    public final void showToastIfAccessibilityEnabled() {
        if (isAccessibilityEnabled()) {
            Tab tab = this.tab;
            if (tab != null) {
                CustomToast.makeTextFromResource(tab.getContext(), R.string.accessibility_hint_content_visible, 1).show();
            }
        }
    }

    @Override
    public final void onDismissRequested() {
        this.cleanup();
    }

    /**
     * The error code is not read; the toast and the cleanup both happen only while a tab is still
     * attached.
     */
    @Override
    public final void onFailure(int errorCode) {
        Tab tab = this.tab;
        if (tab != null) {
            CustomToast.makeTextFromResource(tab.getContext(), R.string.accessibility_static_error_toast_message, 1).show();
            this.cleanup();
        }

    }

    @Override
    public final void onPageFinished() {
    }

    @Override
    public final void onPageStarted() {
    }

    @Override
    public final void onSuccess() {
        Tab tab = this.tab;
        if (tab != null) {
            CustomToast.makeTextFromResource(tab.getContext(), R.string.accessibility_screen_reader_content_readability_enabled, 1).show();
        }
    }

    @Override
    public final boolean isAccessibilityEnabled() {
        ServiceLocator.get();
        return AccessibilityState.e();
    }

    @Override
    public final void loadUrlIfAllowed(GURL url) {
        Tab tab = this.tab;
        // The tab must be set, url.b must hold and the value of url.j() must match UrlPatterns
        // before anything loads; otherwise the call does nothing and the handler stays attached.
        if (tab != null && url.b) {
            Pattern pattern = UrlPatterns.allowlist;
            if (UrlPatterns.matches(url.j())) {
                LoadUrlParams loadUrlParams = new LoadUrlParams(url.k(), 0);
                loadUrlParams.l = true;
                loadUrlParams.b = Origin.b();
                tab.j(loadUrlParams);
                cleanup();
            }
        }
    }

    /**
     * The tab check makes a second call after teardown return at once. The snackbar is dismissed
     * before the tab observer is removed, and both references are dropped afterwards.
     */
    public final void cleanup() {
        if (this.tab != null) {
            this.snackbar.dismiss(false);
            Tab tab = this.tab;
            if (tab != null) {
                tab.V(this.tabObserver);
                this.tab = null;
            }

            this.snackbar = null;
        }

    }

}
