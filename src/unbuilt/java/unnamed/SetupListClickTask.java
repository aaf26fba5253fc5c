/*
 * Handles a click on the setup list item at the given position. It tells the home modules
 * controller which module was clicked, records the item click with the tracker, logs a user action
 * and records the position in a histogram.
 */
package unnamed;

import java.util.List;

public final class SetupListClickTask implements Runnable {
    public SetupListOwner owner;
    public int position;

    @Override
    public final void run() {
        SetupListOwner setupListOwner = this.owner;
        int i = this.position;
        HomeModulesController homeModulesController = setupListOwner.controller;
        int moduleIndex = setupListOwner.moduleIndex;
        // The module id is looked up by the owner's module index, not by the clicked item's
        // position.
        homeModulesController.onModuleClicked(moduleIndex, homeModulesController.moduleBinder.getModuleId(moduleIndex));
        List list = SetupConstants.ITEMS;
        // The position is passed with false as the second argument.
        SetupTracker.tracker.recordItemClick(i, false);
        EventLogger.logEvent("MobileNTP.SetupList.Click");
        HistogramRecorder.record(i, 20, "MagicStack.Clank.SetupList.ItemClick.Active");
    }
}
