/*
 * Callback that receives a SheetManager and stores it on the holder TabStateTracker3. It then
 * creates a PlayerStateListener pointing back at that tracker, saves it as the tracker's
 * tabStateCache and registers it as an observer. The holder must be set before onResult runs.
 */
package unnamed;

import org.chromium.base.Callback;

public final class CallbackAdapter4 implements Callback {
    public TabStateTracker3 holder;

    @Override
    public final void onResult(Object o) {
        TabStateTracker3 tabStateTracker3 = this.holder;
        // Store the result on the tracker
        SheetManager tabFeatures = (SheetManager) o;
        tabStateTracker3.tabFeatures = tabFeatures;

        // Create a state listener
        PlayerStateListener playerStateListener = new PlayerStateListener();
        playerStateListener.player = tabStateTracker3;
        tabStateTracker3.tabStateCache = playerStateListener;

        // Register the listener
        tabFeatures.addObserver(playerStateListener);
    }
}
