package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.NavigationHandle;

/**
 * A {@link TabObserver3} that calls {@link AccessibilityTabHandler#cleanup()} on navigation while
 * the handler's snackbar is showing.
 */
public final class TabNavigationObserver implements TabObserver3 {
    public AccessibilityTabHandler presenter;

    @Override
    public final void onNavigationStarted(
            Tab tab, NavigationHandle navigationHandle) {
        AccessibilityTabHandler handler = presenter;
        FocusOwnerState snackbar = handler.snackbar;
        if (snackbar != null) {
            if (!snackbar.showing) return;
        } else {
            return;
        }
        handler.cleanup();
    }
}
