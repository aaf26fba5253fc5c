/*
 * Forwards tab events to a NavigationButtonController. Destruction sets its destroyed flag; an
 * index change while the page is visible records time spent and logs a hidden-surface event; a
 * theme colour change refreshes the layout, the home modules and the offline indicator.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public final class NewTabPageTabObserver implements TabObserver3 {
    public NavigationButtonController page;

    @Override
    public void onTabDestroyed2(Tab tab) {
        page.setDestroyed(true);
    }

    @Override
    public void onTabIndexChanged(TabImpl tab, int i) {
        if (page.isVisible) {
            long time = System.nanoTime();
            // Dividing nanoseconds by 1,000,000 gives whole milliseconds, so 2,500,000,000 ns
            // elapsed records 2500.
            HistogramRecorder.recordDuration((time - page.shownTimeNs) / 1000000L, "NewTabPage.TimeSpent");
            EventLogger.logEvent("Suggestions.SurfaceHidden");
        }
    }

    @Override
    public void onTabThemeColorChanged(TabImpl tab, int color) {
        NavigationButtonController ntp = page;
        NewTabPageLayout ntpView = ntp.layout;
        if (ntp.isVisible) {
            ntp.refreshLayout();
        }

        // updateState runs whether or not the page is visible; the refreshes around it run only
        // when it is visible.
        ntp.updateState();
        if (ntp.isVisible) {
            HomeModulesController modules = ntpView.homeModules;
            if (modules != null) {
                modules.moduleBinder.refresh();
            }
        }

        OfflineIndicatorController offline = ntpView.offlineIndicator;
        IndicatorCoordinator offlineController;
        // Each link is null-checked in order, and update runs only when the coordinator's model
        // has a current value.
        if (offline != null
                && (offlineController = offline.toolbarController.coordinator) != null
                && offlineController.model.current != null) {
            offlineController.update();
        }
    }
}
