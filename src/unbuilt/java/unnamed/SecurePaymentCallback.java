/*
 * Handles the status reported by a secure payment confirmation step for a PaymentAuthnController.
 * Type 0 handles the transaction outcome and any other type handles the fallback outcome. Both
 * paths record the status to their own histogram, map each failure status to an outcome on the
 * secure context and an abort with a reason, and then clear the controller's authnUi. Only the
 * transaction path treats status 1 as success and sends a payment response.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.Callback;
import org.chromium.components.payments.PaymentApp;

public final class SecurePaymentCallback implements Callback {
    public final byte type;
    public PaymentAuthnController paymentAuthnController;

    public SecurePaymentCallback(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object responseStatusObj) {
        PaymentAuthnController controller = this.paymentAuthnController;
        // In this branch status 1 has no case, so it reaches the else, is logged as unexpected and
        // aborts.
        if (this.type != 0) {
            Integer responseStatus = (Integer) responseStatusObj;
            SecureContextHandle context = controller.secureContext;
            HistogramRecorder.record(responseStatus, 5, "PaymentRequest.SecurePaymentConfirmation.Fallback.Outcome");
            int s = responseStatus;
            // Statuses 2, 3 and 4 each set an outcome and then abort with a matching message; any
            // other value is logged and handled like 2.
            if (s == 2) {
                context.setOutcome(0);
                controller.abort(6, "The operation either timed out or was not allowed. See: https://www.w3.org/TR/webauthn-2/#sctn-privacy-considerations-client.");
            } else if (s == 3) {
                context.setOutcome(0);
                controller.abort(1, "User closed the Payment Request UI.");
            } else if (s == 4) {
                context.setOutcome(11);
                controller.abort(7, "User opted out of the process.");
            } else {
                Log.e("cr_ChromePaymentReqServ", "Unexpected SPC response status: " + responseStatus);
                context.setOutcome(0);
                controller.abort(6, "The operation either timed out or was not allowed. See: https://www.w3.org/TR/webauthn-2/#sctn-privacy-considerations-client.");
            }
            // Cleared after every status.
            controller.authnUi = null;
        } else {
            Integer responseStatus = (Integer) responseStatusObj;
            SecureContextHandle context = controller.secureContext;
            // The status is recorded before it is unboxed and branched on.
            HistogramRecorder.record(responseStatus, 5, "PaymentRequest.SecurePaymentConfirmation.Transaction.Outcome");
            int s = responseStatus;
            if (s == 1) {
                // Success builds a response from the selected app and the spec details and sends
                // it through the session instead of aborting.
                PaymentApp app = controller.paymentRequest.getSelectedApp();
                PaymentResponseSink responseSink = controller.session;
                TwoBitFlags details = controller.spec.getDetails();
                PaymentResponseFiller payload = new PaymentResponseFiller();
                payload.mPaymentApp = app;
                payload.mHasShippingOption = app.v();
                payload.mRequirements = details;
                payload.mResponse = new RecordPayload();
                payload.mResponse.detail = new DetailRecord();
                responseSink.sendResponse(app, payload);
            } else if (s == 2) {
                context.setOutcome(0);
                controller.abort(6, "The operation either timed out or was not allowed. See: https://www.w3.org/TR/webauthn-2/#sctn-privacy-considerations-client.");
            } else if (s == 3) {
                context.setOutcome(0);
                controller.abort(1, "User closed the Payment Request UI.");
            } else if (s == 4) {
                context.setOutcome(11);
                controller.abort(7, "User opted out of the process.");
            } else {
                Log.e("cr_ChromePaymentReqServ", "Unexpected SPC response status: " + responseStatus);
                context.setOutcome(0);
                controller.abort(6, "The operation either timed out or was not allowed. See: https://www.w3.org/TR/webauthn-2/#sctn-privacy-considerations-client.");
            }
            controller.authnUi = null;
        }
    }
}
