/*
 * Completes mResponse with the given name and alias. It then copies shipping fields from PayerData
 * only when shipping is requested and mHasShippingOption is set. Each payer field is copied only
 * when mRequirements requests it and its own PaymentApp method returns true, so a requested field
 * can stay unset. The same mResponse object is then handed to the sink.
 */
package unnamed;

import org.chromium.components.payments.PayerData;
import org.chromium.components.payments.PaymentApp;

public final class PaymentResponseFiller implements PaymentResponseCallback {
    public RecordPayload mResponse;
    public PaymentRequirements mRequirements;
    public boolean mHasShippingOption;
    public PaymentApp mPaymentApp;

    @Override // unnamed.PaymentResponseCallback
    public void fill(String name, String alias, PayerData payerData, PaymentResponseSink paymentResponseSink) {
        PaymentApp paymentApp = this.mPaymentApp;
        this.mResponse.name = name;
        this.mResponse.alias = alias;
        if (this.mRequirements.requestShipping && this.mHasShippingOption) {
            this.mResponse.header = AddressConverter.convert(payerData.d);
            this.mResponse.tag = payerData.e;
        }
        if (this.mRequirements.requestName && paymentApp.t()) {
            this.mResponse.detail.name = payerData.a;
        }
        if (this.mRequirements.requestEmail && paymentApp.u()) {
            this.mResponse.detail.email = payerData.b;
        }
        if (this.mRequirements.requestPhone && paymentApp.s()) {
            this.mResponse.detail.phone = payerData.c;
        }
        paymentResponseSink.accept(this.mResponse);
    }
}
