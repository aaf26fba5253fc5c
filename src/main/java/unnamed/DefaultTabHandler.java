package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;

/**
 * The shared tab handler of the revenue stats: it keeps whether their configuration from the
 * partner setup (the client id) has changed and must be read again.
 */
public class DefaultTabHandler extends TabHandler {
    private boolean mNeedsRefresh;

    /**
     * @return Whether this build carries the revenue stats; it does.
     */
    public static boolean isAvailable() {
        return true;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        mNeedsRefresh = needsRefresh;
    }

    @Override
    public void handleTab(TabImpl tabImpl) {
        // New tabs carry no revenue-stats state of their own in this build.
    }
}
