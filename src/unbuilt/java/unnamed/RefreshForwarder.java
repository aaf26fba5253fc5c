/*
 * On a refresh request, calls the controller's updateTabSettings and then updateFocusState,
 * ignoring the deep flag.
 */
package unnamed;

public final class RefreshForwarder implements Observer3 {
	public ToolbarStateUpdater controller;
	
   @Override
   public final void onRefreshRequested(boolean deep) {
        ToolbarStateUpdater controller2 = controller;
		controller2.updateTabSettings();
        controller2.updateFocusState();
    }
}
