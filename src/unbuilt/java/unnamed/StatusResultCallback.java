/*
 * Routes a Status to the listener's primary handler when resultMode is 0, and to its secondary
 * handler for every other mode.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.function.Consumer;

public final class StatusResultCallback implements Consumer {
    public ResultListener2 listener;
    public final byte resultMode;

    public StatusResultCallback(byte resultMode) {
        this.resultMode = resultMode;
    }

    @Override
    public final void accept(Object obj) {
        ResultListener2 resultListener2 = this.listener;
        byte b = this.resultMode;
        // The cast throws ClassCastException for any argument that is not a Status.
        Status status = (Status) obj;
        if (b != 0) {
            resultListener2.handleSecondaryStatus(status);
        } else {
            resultListener2.handlePrimaryStatus(status);
        }
    }
}
