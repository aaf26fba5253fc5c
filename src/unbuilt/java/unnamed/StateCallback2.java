/*
 * Callback that records a one-time state into StateHolder and then notifies it of the change. A
 * nonzero requestedId selects the permission-based secondary state, and zero selects the primary
 * state.
 */
package unnamed;

import J.N;

import java.util.List;

import org.chromium.base.Callback;

public final class StateCallback2 implements Callback {
    /**
     * Zero routes results to primaryState; any other value routes them to secondaryState.
     */
    public final byte requestedId;
    public StateHolder holder;
    public StateCallback2(byte requestedId) {
        this.requestedId = requestedId;
    }

    @Override
    public final void onResult(Object result) {
        StateHolder s = holder;
        if (requestedId != 0) {
            PermissionResult pR = (PermissionResult) result;
            // Only the first result while the state is 0 is applied, and later results are ignored
            // without notifying. Granted gives 1 << 1 = 2; denied or null gives 1 << 0 = 1.
            if (s.secondaryState == 0) {
                s.secondaryState = (byte) (1 << (pR != null && pR.granted ? 1 : 0));
                s.notifyStateChanged();
            }
        } else {
            boolean isEnabled = ((Boolean) result).booleanValue();
            // Only applied while the state is 0. Disabled gives 2. Enabled gives 2 when N.Z(12) is
            // true and 1 otherwise.
            if (s.primaryState == 0) {
                if (!isEnabled) {
                    s.primaryState = 2;
                } else {
                    List options = ConstantLists.options;
                    s.primaryState = (byte) (1 << (N.Z(12) ? 1 : 0));
                }
                s.notifyStateChanged();
            }
        }
    }
}
