/*
 * Takes a pending credential handle and launches its PendingIntent through the window's intent
 * request tracker, with ActivityResultHandler2 carrying the activity result back to the promise. A
 * missing intent or a failed launch rejects the promise with GetCredentialUnknownException
 * instead.
 */
package unnamed;

import android.app.PendingIntent;
import android.util.Log;

import androidx.credentials.exceptions.GetCredentialUnknownException;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

import org.chromium.ui.base.WindowAndroid;

public final class CredentialIntentLauncher implements ProtoResultHandler {
    public Promise callback;
    public WindowAndroid windowAndroid;

    @Override
    public final void onResult(Object value) {
        Promise promise = this.callback;
        WindowAndroid windowAndroid = this.windowAndroid;
        PendingGetCredentialHandle handle = (PendingGetCredentialHandle) value;
        PendingIntent pendingIntent = handle.pendingIntent;

        // With no intent there is nothing to show, so the promise is rejected at once.
        if (pendingIntent == null) {
            GetCredentialUnknownException ex = new GetCredentialUnknownException("Response doesn't contain pendingIntent");
            promise.reject(ex);
            return;
        }

        ActivityResultHandler2 resultHandler = new ActivityResultHandler2();
        resultHandler.callback = promise;

        IntentRequestTracker presentDelegate = windowAndroid.intentRequestTracker;
        // -1 doubles as the failure code, so a window without a tracker is handled exactly like a
        // launch the tracker refused.
        int retCode = -1;
        if (presentDelegate != null) {
            retCode = presentDelegate.showCancelableIntent(pendingIntent, resultHandler, null);
        }

        if (retCode == -1) {
            Log.e("cr_DCPresentDelegate", "Sending an intent for sender failed");
            GetCredentialUnknownException ex = new GetCredentialUnknownException("Failed to start intent");
            promise.reject(ex);
        }
    }
}
