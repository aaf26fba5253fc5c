/*
 * Runs a callback on target picked by kind: nonzero reports reauth availability false to an
 * AutofillReauthPreferenceHandler, and zero gives a MapCallback a new empty HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class DeferredCallback2 implements Runnable {
    public final byte kind;
    public Object target;

    public DeferredCallback2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object outer = target;
        if (kind != 0) {
            ((AutofillReauthPreferenceHandler) outer).onReauthAvailabilityChanged(false);
        } else {
            ((MapCallback) outer).onResult(new HashMap<>());
        }
    }
}
