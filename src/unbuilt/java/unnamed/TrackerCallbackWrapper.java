/*
 * Maps an Integer sign-in tracker result to a 0, 1 or 2 code for the wrapped callback. It clears
 * the holder's tracker first, and for the non-zero outcomes it calls N.VII with the holder's mode.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;

public final class TrackerCallbackWrapper implements Callback {
    public SigninTrackerHolder holder;
    public Callback callback;

    @Override
    public final void onResult(Object result) {
        SigninTrackerHolder holder = this.holder;
        Callback callback = this.callback;
        Integer value = (Integer)result;
        // The tracker is cleared before dispatch, so it is cleared even when an unexpected code
        // throws.
        holder.tracker = null;
        int code = value;
        byte mode = holder.mode;
        // Codes 2 and 3 both become 2. Any other value throws through ThrowHelper, and the
        // callback is never called.
        switch(code){
           case 0:
              callback.onResult(0);
              return;
           case 1:
              N.VII(2, 12, mode);
              callback.onResult(1);
              return;
           case 2:
           case 3:
              N.VII(2, 13, mode);
              callback.onResult(2);
              return;
           default:
              ThrowHelper.throwIllegalStateIndex(code, "Unexpected result: ");
        }
    }
}
