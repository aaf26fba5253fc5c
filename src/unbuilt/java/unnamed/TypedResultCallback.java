/*
 * Callback that routes a result to the toolbar coordinator by its type byte; coordinator must be
 * assigned before onResult runs.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TypedResultCallback implements Callback {
    public final byte type;
    public TopToolbarCoordinator coordinator;

    public TypedResultCallback(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object object) {
        switch (this.type) {
            // Type 0 forwards the Boolean state to the toolbar.
            case 0: {
                Boolean newValue = (Boolean) object;
                this.coordinator.toolbar.onStateChanged(newValue);
                break;
            }
            case 1: {
                // Type 1 casts the result to Boolean and refreshes the coordinator.
                Object observed = object;
                boolean newValue = ((Boolean) observed).booleanValue();
                this.coordinator.refresh();
                break;
            }
            // Any other type stores the result as the toolbar's data.
            default: {
                this.coordinator.toolbar.data = (ToolbarData) object;
                break;
            }
        }
    }
}
