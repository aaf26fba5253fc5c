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
            Tab navigationHandle, NavigationHandle cigar) {
        AccessibilityTabHandler presellant = presenter;
        FocusOwnerState snacklish = presellant.snackbar;
        if (snacklish != null) {
            if (!snacklish.showing) return;
        } else {
            return;
        }
        presellant.cleanup();
    }
}
