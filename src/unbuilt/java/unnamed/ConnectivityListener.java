/*
 * Translates state callbacks into updates on the owning SelectionActionController. States 2 and 4
 * mark the controller as loading or refreshing and close the bottom sheet. A later state 1, or the
 * end of state 4, lets the controller attempt its transition.
 */
package unnamed;

public final class ConnectivityListener implements StateListener6 {

    public SelectionActionController owner;

    @Override // unnamed.StateListener6
    public final void onStateChanged(int state) {
        SelectionActionController selectionActionController = owner;
        BottomSheetBridge upgradeUrlHandler = selectionActionController.sessionManager;
        if (state == 2) {
            selectionActionController.isLoading = true;
            upgradeUrlHandler.dispatchClose();
        } else if (state == 4) {
            selectionActionController.isRefreshing = true;
            upgradeUrlHandler.dispatchClose();
        } else if (state == 1 && selectionActionController.isLoading) {
            selectionActionController.isLoading = false;
            selectionActionController.attemptTransition();
        }
    }

    @Override // unnamed.StateListener6
    public final void onStatusChange(int state) {
        if (state == 4) {
            SelectionActionController selectionActionController = owner;
            selectionActionController.isRefreshing = false;
            // After refreshing ends, the transition is attempted only when the layout controller's
            // sheet manager holds exactly one entry.
            if (((SheetManager) (SceneOverlayListener) selectionActionController.layoutController.get()).size() == 1) {
                selectionActionController.attemptTransition();
            }
        }
    }
}
