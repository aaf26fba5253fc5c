/*
 * Refreshes the fullscreen controller's state on every frame update, ignoring all three arguments.
 */
package unnamed;

public final class ScrollStateListener2 implements FrameUpdateListener {
    public TabFullscreenController target;

    @Override
    public final void onUpdate(int contentOffset, boolean visible, boolean animate) {
        target.refreshState();
    }
}
