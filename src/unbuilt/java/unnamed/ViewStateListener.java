/*
 * Marks a pending touch on the gesture observer when the view is hidden or its visibility is
 * forced either way; becoming visible normally changes nothing.
 */
package unnamed;

public final class ViewStateListener extends BaseStateController {
    public TabGestureObserver state;

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (!visible) {
            this.state.hasPendingTouch = true;
        }
    }

    @Override
    public final void onVisibilityForced(boolean visible) {
        this.state.hasPendingTouch = true;
    }
}
