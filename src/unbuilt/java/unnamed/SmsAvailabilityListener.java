/*
 * Handles an activity result for SMS backend availability.
 */
package unnamed;

import J.N;

import android.content.Intent;

public final class SmsAvailabilityListener implements ActivityResultListener {
    public boolean hasPending;
    public SmsCallback callback;

    @Override // unnamed.ActivityResultListener
    public final void onActivityResult(int i, Intent intent) {
        SmsCallback smsCallback = this.callback;
        boolean z = this.hasPending;
        // -1 is Activity.RESULT_OK; in that case the stored hasPending flag is passed to
        // setAvailable.
        if (i == -1) {
            smsCallback.setAvailable(z);
            return;
        }
        // Any other result code records enum 0 with bound 4 and calls N.VJ with 384 and the
        // bridge's native pointer.
        HistogramRecorder.recordEnum(0, 4, "Blink.Sms.BackendAvailability");
        N.VJ(384, smsCallback.bridge.nativePointer);
    }
}
