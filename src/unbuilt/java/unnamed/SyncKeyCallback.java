/*
 * Callback that switches the host's state to newState and logs a warning only while that state
 * still equals expectedState; in any other state the result is ignored.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.Callback;

public final class SyncKeyCallback implements Callback {
    public byte expectedState;
    public ResultOwner host;
    public byte newState;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        ResultOwner resultOwner = this.host;
        Exception exception = (Exception) obj;
        if (resultOwner.state == this.expectedState) {
            resultOwner.state = this.newState;
            Log.w("cr_SyncUI", "Error creating key retrieval intent: ");
        }
    }
}
