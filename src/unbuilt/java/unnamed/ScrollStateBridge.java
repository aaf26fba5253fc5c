package unnamed;

/**
 * Relays bottom bar events. A scene update, whatever its arguments, passes the toolbar delegate's
 * current value to the layout manager. An orientation change sets the sheet manager's orientation
 * and refreshes it.
 */
public final class ScrollStateBridge implements BottomBarListener {

    public TipsDelegate layoutManager;
    public SelectionPopupManager sceneHost;

    @Override
    public final void onSceneUpdated(int a, int b, int c, int d,
                                    boolean e, boolean f, boolean g, boolean h) {

        SelectionPopupManager mediator = this.sceneHost;

        TipsDelegate manager = this.layoutManager;

        manager.onValueChanged(mediator.mToolbarDelegate.currentValue());
    }

    @Override
    public final void setScrollOrientation(int direction, int layoutHints) {

        SelectionPopupManager pos = sceneHost;

        TipsDelegate tips = pos.mSheetManager;

        // Refresh runs only when the direction actually changes; layoutHints is not used.
        if (tips.orientation != direction) {
            tips.orientation = direction;
            tips.refresh();
        }
    }
}
