/*
 * Logs the outcome of a credential-state signal request: success logs a fixed info line, failure
 * logs an error together with the exception.
 */
package unnamed;

import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;

public final class IdentityCredentialsCallbacks implements SuccessListener, ExceptionCallback2 {
    @Override
    public void onSuccess(Object result) {
        // The cast requires a SignalCredentialStateResponse and throws otherwise; the format text
        // has no specifiers or arguments, so it is logged unchanged.
        SignalCredentialStateResponse gmsSignalCredentialStateResponse =
                (SignalCredentialStateResponse) result;
        String tag = "IdentityCredentialsHelper";

        String message =
                String.format("Signal API request completed successfully");
        LogHelper.info(tag, message);
    }

    @Override
    public void onFailure(Exception exception) {
        String tag = "IdentityCredentialsHelper";
        String message = "Signal API Report request failed ";
        LogHelper.error(tag, message, exception);
    }
}
