/*
 * Chromium Callback whose mode byte, fixed at construction, selects how an error result is
 * handled; every branch casts the result to Exception, so any other type throws
 * ClassCastException.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.Callback;

public final class VoicePreviewCallback implements Callback {
    public final byte mode;

    public VoicePreviewCallback(byte variant) {
        this.mode = variant;
    }

    @Override
    public final void onResult(Object error) {
        // Only mode 0 writes a log entry; modes 1, 2 and any other value read the message and
        // discard it.
        switch (this.mode) {
            case 0:
                {
                    String message = "Failed to create voice preview: ";
                    message += ((Exception) error).getMessage();
                    Log.e("cr_ReadAloudController", message);
                    break;
                }
            case 1:
                {
                    ((Exception) error).getMessage();
                    break;
                }
            case 2:
                {
                    ((Exception) error).getMessage();
                    break;
                }
            default:
                {
                    ((Exception) error).getMessage();
                    break;
                }
        }
    }
}
