/*
 * Intent builder for a secure payments buy flow. addTokens reads the payload parcelable and two
 * byte-array extras from the builder's own intent and returns the argument intent as given. A
 * payload extra of another parcelable type fails with ClassCastException on the cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.wallet.firstparty.pm.SecurePaymentsPayload;

public final class SecurePaymentsIntent extends BuyFlowIntentBuilder {
    @Override
    public final Intent addTokens(Intent intent) {
        Intent intent2 = this.intent;
        SecurePaymentsPayload securePaymentsPayload = (SecurePaymentsPayload) intent2.getParcelableExtra("com.google.android.gms.wallet.firstparty.SECURE_PAYMENTS_PAYLOAD");
        intent2.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_PARAMS");
        intent2.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_UNENCRYPTED_PARAMS");
        return intent;
    }

    /**
     * Passes context, action and flow name unchanged to BuyFlowIntentBuilder.
     */
    public SecurePaymentsIntent(Context context, String action, String flowName) {
        super(context, action, flowName);
    }
}
