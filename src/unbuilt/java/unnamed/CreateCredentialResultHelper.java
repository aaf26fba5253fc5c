/*
 * Turns the outcome of a credential-creation activity into a rejection of the given promise.
 */
package unnamed;

import android.util.Log;

import androidx.credentials.exceptions.CreateCredentialCancellationException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;

public final class CreateCredentialResultHelper {
    /**
     * A supplied exception wins; otherwise code 0 is treated as cancellation, and any other code,
     * such as 7, is logged and rejected as unknown. No path resolves the promise.
     */
    public static void reportCreateResult(int i, CreateCredentialException e, Promise promise) {
        if (e != null) {
            promise.reject(e);
        } else if (i == 0) {
            promise.reject(new CreateCredentialCancellationException("Activity Canceled"));
        } else {
            Log.w("cr_DCCreationDelegate", "Cannot process resultCode: ".concat(String.valueOf(i)));
            promise.reject(new CreateCredentialUnknownException("Cannot process resultCode: ".concat(String.valueOf(i))));
        }
    }
}
