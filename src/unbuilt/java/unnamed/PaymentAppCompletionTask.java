/*
 * Passes success to the payment app's pending h0 callback once, then clears h0 so later runs do
 * nothing.
 */
package unnamed;

import org.chromium.components.payments.JniPaymentApp;

public final class PaymentAppCompletionTask implements Runnable {
    public JniPaymentApp paymentApp;
    public boolean success;

    @Override
    public final void run() {
        JniPaymentApp jni = paymentApp;
        boolean res = success;
        if (jni.h0 != null) {
            jni.h0.onComplete(res);
            jni.h0 = null;
        }
    }
}
