/*
 * Holds the state of an auxiliary search home module and records its clicks: the controller is
 * told that module 5 was clicked at its bound position and was impressed, then the clicked index
 * goes to a linear histogram.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class AuxiliarySearchModule {
    public PropertyModel model;
    public HomeModulesController coordinator;
    public Runnable clickCallback;
    public boolean browsingDataEnabled;
    public boolean isEligible;
    public boolean hasResults;

    public final void recordClick(int index) {
        HomeModulesController controller = coordinator;
        controller.onModuleClicked(5, controller.moduleBinder.positionOf(5));
        controller.onModuleImpressed(5);
        // Clicks made with browsing data enabled go to a separate histogram, for example
        // Search.AuxiliarySearch.Module.ClickInfo.BrowsingData.
        String suffix = browsingDataEnabled ? ".BrowsingData" : "";
        HistogramRecorder.recordLinear(index, 4, "Search.AuxiliarySearch.Module.ClickInfo" + suffix);
    }
}
