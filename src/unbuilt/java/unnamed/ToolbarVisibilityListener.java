package unnamed;

public final class ToolbarVisibilityListener implements StateListener6 {
   public TabModelOwner tabHost;

   @Override
   public final void onStateChanged(int newState) {
      TabModelOwner host = this.tabHost;
      // Only state 2 acts, dismissing any overlay before the toolbar is refreshed.
      if (newState == 2) {
         ToolbarOverlay overlay = host.toolbarCoordinator.overlay;
         if (overlay != null) {
            overlay.dismiss();
         }

         host.refreshToolbar(null, true);
      }
   }
}
