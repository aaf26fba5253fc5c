/*
 * Adapts a status change to a Boolean callback, reporting false only for status 1 with error 2,
 * and true otherwise.
 */
package unnamed;

import org.chromium.base.Callback;

public final class CallbackWrapper implements StatusListener {

    public Callback<Boolean> callback;

    @Override
    public final void onStatusChanged(int status, int error) {
        boolean statusUpdated = status != 1 || error != 2;
        Callback<Boolean> callback = this.callback;
        Boolean result = statusUpdated;
        ((BooleanCallback) callback).onResult(result);
    }
}
