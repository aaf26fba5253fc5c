/*
 * Turns a Boolean Callback result into ResultListener calls: true runs onTrue and false runs
 * onFalse. listener must be assigned before onResult runs, and a result that is not a Boolean
 * fails the cast.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultListener implements Callback {
    public ResultListener listener;

    @Override
    public final void onResult(Object obj) {
        ResultListener listener = this.listener;
        if ((Boolean) obj) {
            listener.onTrue();
        } else {
            listener.onFalse();
        }
    }
}
