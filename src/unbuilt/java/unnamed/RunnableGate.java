package unnamed;

/**
 * @class RunnableGate
 * @brief Runs the pending action on events of kind 0, or of kind 1 with value 0 or 1, and tracks whether the state is 2 without the flag set.
 */
public final class RunnableGate implements StateObserver {
    public GateAction pending;
    public boolean active;

    @Override
    public final void onStateChanged(int state, boolean z) {
        // Any call other than state 2 with the flag clear resets active to false.
        this.active = state == 2 && !z;
    }

    @Override
    public final void onStateEvent(int kind, int value) {
        GateAction action = this.pending;
        if (kind == 0) {
            action.run();
        } else {
            // Other kinds, and kind 1 with values besides 0 or 1, are ignored. Accepted events
            // need pending to be non-null.
            if (kind != 1 || (value != 0 && value != 1)) {
                return;
            }
            action.run();
        }
    }
}
