/*
 * Settles a host's transitional layer state into its final value. The layer view is asked for an
 * update only when the state actually changed.
 */
package unnamed;

public final class LayerStateUpdater implements BottomBarListener {

    public LayerHost view;
    @Override
    public final void updateLayerState() {
        LayerHost host = view;
        byte expectedVersion = host.layerState;
        byte newVersion;
        // Settle the transitional states: 3 becomes 1, 2 becomes 0.
        if (expectedVersion == 3) {
            newVersion = 1;
            host.layerState = 1;
        } else if (expectedVersion == 2) {
            host.layerState = 0;
            newVersion = 0;
        } else {
            newVersion = expectedVersion;
        }
        // Any other state is left as it is and requests no update.
        if (expectedVersion != newVersion) {
            host.layerView.requestLayerUpdate(false);
        }
    }
}
