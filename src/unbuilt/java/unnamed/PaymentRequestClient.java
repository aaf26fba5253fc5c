/*
 * Payment request endpoint whose only state is the client proxy stored by bindPaymentHandle.
 * abortRequest, onShow and rejectDisabled each reply through that proxy and do nothing before it
 * is bound. Every other callback has an empty body.
 */
package unnamed;

import org.chromium.mojo.system.MojoException;

public final class PaymentRequestClient implements MojoConnectorRequest {
    public PaymentClientProxy paymentHandle;

    @Override // unnamed.MojoConnectorRequest
    public final void abortRequest() {
        PaymentClientProxy client = this.paymentHandle;
        if (client != null) {
            // Sends an abort response with resultCode 1 on the bound client, passing the value 9
            // with it.
            AbortResponseParams abortParams = new AbortResponseParams((byte) 1);
            abortParams.resultCode = 1;
            client.sendMessage(abortParams, 9);
        }
    }

    @Override // unnamed.MojoConnectorRequest
    public final void bindPaymentHandle(PaymentClientProxy client, PaymentMethodData[] methodData, PaymentDetails details, TwoBitFlags twoBitFlags) {
        this.paymentHandle = client;
    }

    @Override // unnamed.MojoConnectorRequest
    public final void close() {
    }

    @Override // unnamed.MojoConnectorRequest
    public final void onAbort() {
    }

    @Override // unnamed.MojoConnectorRequest
    public final void onConnectionError(MojoException mojoException) {
    }

    @Override // unnamed.MojoConnectorRequest
    public final void onDetach() {
    }

    @Override // unnamed.MojoConnectorRequest
    public final void onDetailsUpdate(PaymentDetails details) {
    }

    @Override // unnamed.MojoConnectorRequest
    public final void onPaymentMethodChange(int i) {
    }

    @Override // unnamed.MojoConnectorRequest
    public final void onShippingChange(PaymentErrors errors) {
    }

    @Override // unnamed.MojoConnectorRequest
    public final void onShow() {
        PaymentClientProxy client = this.paymentHandle;
        if (client != null) {
            // Answers a show request with reportError(1) on the bound client.
            client.reportError(1);
        }
    }

    @Override // unnamed.MojoConnectorRequest
    public final void rejectDisabled(boolean userGesture, boolean waitForUpdate) {
        PaymentClientProxy client = this.paymentHandle;
        if (client != null) {
            // Sends errorType 1 with a fixed disabled message, passing the value 5, then closes
            // the handle, so the reply goes out before the connection is closed.
            ErrorParams errorParams = new ErrorParams();
            errorParams.errorType = 1;
            errorParams.message = "Web Payments API is disabled.";
            client.sendMessage(errorParams, 5);
            this.paymentHandle.close();
        }
    }
}
