/*
 * Sets the tracker's hasTabGroup to true on entering state 2 and to false on leaving it. All other
 * states are ignored.
 */
package unnamed;

public final class PlayerStateListener implements StateListener6 {
    public TabStateTracker3 player;

    @Override
    public final void onStateExited(int i) {
        if (i == 2) {
            this.player.hasTabGroup = false;
        }
    }

    @Override
    public final void onStateEntered(int i) {
        if (i == 2) {
            this.player.hasTabGroup = true;
        }
    }
}
