/*
 * Tab listener that calls v3 on the stored custom tabs controller on every visibility change,
 * ignoring both the tab count and the visibility flag.
 */
package unnamed;

public final class CustomTabsListener implements TabListener {
    @Override
    public final void onVisibilityChanged(int tabCount, boolean visible) {
        org.chromium.chrome.browser.customtabs.a controller = customTabsController;
        controller.v3();
    }

    public org.chromium.chrome.browser.customtabs.a customTabsController;
}
