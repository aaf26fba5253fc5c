/*
 * Tab observer that records a tab count to the "TabStrip.TabCountOnPageLoad" histogram on each URL
 * update, and detaches itself when its window becomes null.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class TabStripCountRecorder extends TabHelperBase {
    public final Host tabStrip;

    public TabStripCountRecorder(Host tabStrip, byr model) {
        super(model);
        this.tabStrip = tabStrip;
    }

    @Override
    public void onTabWindowChanged(TabImpl tab, WindowAndroid window) {
        // Only a null window triggers teardown: the observer is destroyed and the host's
        // pageLoadObserver is cleared.
        if (window != null) return;
        this.destroy();
        Host host = this.tabStrip;
        host.pageLoadObserver = null;
    }

    @Override
    public void onTabUrlUpdated(TabImpl tab, GURL url) {
        TabModel srcModel = this.tabStrip.modelSelector.q(tab.b);
        if (srcModel == null) return;

        boolean moduleOpen = true;
        
        Host host = this.tabStrip;
        if (host.layoutHelper == null || !srcModel.b4(tab)) {
            moduleOpen = false;
        }

        // Records 0 instead of the model's count when the host has no layoutHelper or
        // srcModel.b4(tab) is false.
        int tabsInModel = moduleOpen ? srcModel.z(tab.Y) : 0;
        HistogramRecorder.recordCount(tabsInModel, "TabStrip.TabCountOnPageLoad");
    }
}
