/*
 * Converts an Integer result into a Boolean for the AutofillPaymentCallback stored in request: 1
 * becomes true, and any other value becomes false.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultCallback3 implements Callback {
    public CallbackHolder request;

    @Override
    public final void onResult(Object obj) {
        // The holder's callback must be an AutofillPaymentCallback, and the incoming result must
        // be an Integer, or the casts throw.
        CallbackHolder holder = this.request;
        ((AutofillPaymentCallback) holder.callback).onResult(Boolean.valueOf(((Integer) obj).intValue() == 1));
    }
}
