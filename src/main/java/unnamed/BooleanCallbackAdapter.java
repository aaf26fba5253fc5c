/*
 * Turns an Integer result into a boolean for mCallback: 1 becomes true, any other value false.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanCallbackAdapter implements Callback {
    public Callback mCallback;

    @Override
    public final void onResult(Object result) {
        int intValue = ((Integer) result).intValue();
        this.mCallback.onResult(intValue == 1);
    }
}
