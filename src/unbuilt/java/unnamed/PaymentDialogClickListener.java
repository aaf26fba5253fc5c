/*
 * Dialog click listener whose kind byte picks what to do with callback: kind 0 runs it as a
 * PaymentUiRunnable, any other kind sends it a PaymentError with code 17 saying the user closed
 * the Payment Request UI.
 */
package unnamed;

import android.content.DialogInterface;

import org.chromium.base.Callback;

public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    /**
     * Must hold a PaymentUiRunnable for kind 0 and a ResultCallback otherwise, or the casts in
     * onClick throw ClassCastException.
     */
    public Object callback;

    public PaymentDialogClickListener(byte id) {
        this.kind = id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The pressed button (which) is ignored; only kind decides the branch.
        switch (this.kind) {
            case 0: {
                Runnable runnable = (Runnable) this.callback;
                ((PaymentUiRunnable) runnable).run();
                return;
            }
            default: {
                Callback errorConsumer = (Callback) this.callback;
                PaymentError paymentError2 = new PaymentError(17, "User closed the Payment Request UI.");
                ((ResultCallback) errorConsumer).onResult(paymentError2);
                return;
            }
        }
    }
}
