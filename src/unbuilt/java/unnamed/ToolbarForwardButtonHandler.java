/*
 * Handles a forward-button event by going forward in the current tab, a new tab or a new window,
 * chosen by modifier bits and the id. It acts only while the dispatcher is active, and first
 * cancels any controller held by the tab selector. Each branch logs its own event name and acts
 * only if the current tab can go forward.
 */
package unnamed;

import java.util.Collections;

import org.chromium.chrome.browser.tab.Tab;

public final class ToolbarForwardButtonHandler implements ScrollListener {

    public ToolbarController2 toolbar;

    @Override
    public final void onScrolled(int action, int materialId) {
        ToolbarController2 controller = toolbar;
        TabNavigator navigationHelper = controller.navigation;

        if (((LifecycleDispatcher) controller.dispatcher).active) {
            TabSelector selector = ((ToolbarHost) controller.host).owner.tabSelector;
            if (selector != null && selector.getController() != null) {
                selector.getController().cancel();
            }

            // Modifier flags of the click decide where the forward navigation opens.
            boolean isNewTab = (action & 4096) != 0;
            boolean isNewForeground = (action & 1) != 0;
            boolean isWindowOpener = WindowMode.isNewTabRequest(materialId);

            // A foreground tab needs bit 1 together with bit 4096 or a window-opening id. For
            // example, action 4097 opens a foreground tab, while 4096 alone falls through to the
            // background-tab branch.
            if (isNewTab && isNewForeground || isWindowOpener && isNewForeground) {
                EventLogger.logEvent("MobileToolbarForwardInNewForegroundTab");
                Tab baseTab = ((TabHolder7) navigationHelper.tabModelSupplier).tabModel.getCurrentTab();
                if (baseTab != null && baseTab.canGoForward()) {
                    Tab newTab = navigationHelper.createTabForHome(baseTab, true);
                    if (newTab != null) {
                        newTab.goForward();
                    }
                }
            } else if (!isNewTab && !isWindowOpener) {
                if (isNewForeground) {
                    EventLogger.logEvent("MobileToolbarForwardInNewForegroundWindow");
                    Tab baseTab = ((TabHolder7) navigationHelper.tabModelSupplier).tabModel.getCurrentTab();
                    if (baseTab != null && baseTab.canGoForward()) {
                        Tab newTab = navigationHelper.createTabForHome(baseTab, false);
                        if (newTab != null) {
                            newTab.goForward();
                            // The new tab is then passed to urlHandler.moveTabs, using the app
                            // context taken from that tab.
                            navigationHelper.urlHandler.moveTabs(AppContextHolder.fromContext(newTab.getContext()), Collections.singletonList(newTab), null, 3);
                        }
                    }
                } else {
                    EventLogger.logEvent("MobileToolbarForward");
                    Tab baseTab = ((TabHolder7) navigationHelper.tabModelSupplier).tabModel.getCurrentTab();
                    if (baseTab != null && baseTab.canGoForward()) {
                        baseTab.goForward();
                        ((ForwardAction) navigationHelper.finishRunnable).run();
                    }
                }
            } else {
                EventLogger.logEvent("MobileToolbarForwardInNewBackgroundTab");
                Tab baseTab = ((TabHolder7) navigationHelper.tabModelSupplier).tabModel.getCurrentTab();
                if (baseTab != null && baseTab.canGoForward()) {
                    // Passes false here, as the window branch does; only the foreground-tab branch
                    // passes true.
                    Tab newTab = navigationHelper.createTabForHome(baseTab, false);
                    if (newTab != null) {
                        newTab.goForward();
                    }
                }
            }
        }
    }
}
