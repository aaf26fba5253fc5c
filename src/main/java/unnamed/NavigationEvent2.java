/*
 * Pairs a navigation handle with a main-frame flag taken from an int, where any nonzero value
 * counts as true.
 */
package unnamed;

import org.chromium.content_public.browser.NavigationHandle;

public final class NavigationEvent2 {
    public final boolean isMainFrame;
    public final NavigationHandle navigationHandle;

    public NavigationEvent2(int i, NavigationHandle navigationHandle) {
        this.isMainFrame = i != 0;
        this.navigationHandle = navigationHandle;
    }
}
