/*
 * Notifies the screen controller, if any, with onBeforeReload first. Then, given an activity tab,
 * tab.d() picks the stop path (b0, logged as MobileToolbarStop) or the reload path, where
 * ignoreCache chooses C over b. finishRunnable runs only when a tab was found.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class StopOrReloadAction implements BooleanCallback6 {
    public TopToolbarCoordinator presenter;
    public ToolbarReloadHandler delegate;

    @Override
    public final void onChanged(boolean ignoreCache) {
        TopToolbarCoordinator presenter = this.presenter;
        ToolbarReloadHandler delegate = this.delegate;
        ScreenController controller = presenter.toolbar.getDataProvider().getScreenController();
        if (controller != null) {
            controller.onBeforeReload();
        }
        Tab tab = ((TabHolder7) delegate.tabModelSupplier).tabProvider.getActivityTab();
        if (tab != null) {
            if (tab.d()) {
                tab.b0();
                EventLogger.logEvent("MobileToolbarStop");
            } else {
                if (ignoreCache) {
                    tab.C();
                } else {
                    tab.b();
                }
                EventLogger.logEvent("MobileToolbarReload");
            }
            ((ForwardAction) delegate.finishRunnable).run();
        }
    }
}
