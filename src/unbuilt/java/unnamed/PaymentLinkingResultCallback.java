/*
 * Receives the result of an account-linking activity and reports it to host.listener. A nonzero
 * mode reports only a linking status derived from the result code. Mode 0 decodes the integrator
 * callback token from the result intent and builds an AccountLinkingResult carrying a result type,
 * an instrument id, an institution id and a linked flag. host must be set before the result
 * arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.protobuf.InvalidProtocolBufferException;

import org.chromium.components.facilitated_payments.AccountLinkingResult;

public final class PaymentLinkingResultCallback implements ActivityResultListener {
    /**
     * Selects the branch in onActivityResult: 0 for the full account-linking result, any other
     * value for the plain status path.
     */
    public final byte mode;
    public PaymentLinkingHost host;

    public PaymentLinkingResultCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent intent) {
        PaymentLinkingTarget target = host;

        if (mode != 0) {
            // RESULT_OK maps to 1, anything else to 2.
            int result = (resultCode == -1) ? 1 : 0;
            target.listener.onLinkingStatus(2 >>> result);
            return;
        }

        // Success needs RESULT_OK and an intent. A missing, empty or unparsable token falls back to
        // the default instance.
        boolean success = resultCode == Activity.RESULT_OK && intent != null;
        // The default is never read on failure, because instrumentId below is only taken from
        // callbackData when success is true.
        IntegratorCallbackData callbackData = IntegratorCallbackData.DEFAULT_INSTANCE;

        if (success) {
            byte[] token = intent.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN");

            if (token == null || token.length == 0) {
                callbackData = IntegratorCallbackData.DEFAULT_INSTANCE;
            } else {
                try {
                    callbackData = (IntegratorCallbackData) dib.p(IntegratorCallbackData.DEFAULT_INSTANCE, token);
                } catch (InvalidProtocolBufferException e) {
                    callbackData = IntegratorCallbackData.DEFAULT_INSTANCE;
                }
            }
        }

        long instrumentId = success ? callbackData.instrumentId : 0;
        // Only a positive instrument id counts as linked, so a token carrying 0 or a negative id
        // leaves linked false.
        boolean linked = instrumentId > 0;

        // Success and linked gives 3 >>> 1 = 1; success without an instrument gives 3. On failure,
        // RESULT_CANCELED gives 2 and anything else 3.
        int linkingResultType = success
                ? 3 >>> (linked ? 1 : 0)
                : (resultCode == Activity.RESULT_CANCELED ? 2 : 3);

        // An institution id is reported only for a linked result with a positive institutionId;
        // for example linked with institutionId 7 sends 7, while unlinked with 7 sends 0.
        long financialInstitutionId = (linked && callbackData.institutionId > 0)
                ? callbackData.institutionId
                : 0L;

        // On an unlinked result the instrument id is sent as 0, so a nonpositive token value never
        // reaches the listener.
        target.listener.onAccountLinkingResult(new AccountLinkingResult(linkingResultType, linked ? instrumentId : 0L, financialInstitutionId, linked));
    }
}
