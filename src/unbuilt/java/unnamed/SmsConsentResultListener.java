package unnamed;

import J.N;
import android.app.Activity;

import android.content.Intent;

/**
 * Forwards an SMS consent activity result to native code through the owner's native pointer. On
 * RESULT_OK it passes the intent's SMS message extra to N.VIJO, and on result 0, RESULT_CANCELED,
 * it calls N.VJ; any other code does nothing.
 */
public final class SmsConsentResultListener implements ActivityResultListener {
    public SmsConsentController owner;

    public SmsConsentResultListener() {
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        SmsConsentController controller = this.owner;
        long ptr = controller.state.nativePtr;
        if (resultCode == Activity.RESULT_OK) {
            // The extra is read without a null check on data, so a RESULT_OK delivery needs a
            // non-null intent.
            N.VIJO(45, 1, ptr, data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"));
        } else if (resultCode == 0) {
            N.VJ(384, ptr);
        }
    }
}
