/*
 * Callback for an SMS one-time code fetch. The type chosen at construction decides whether a
 * result is a token or an error. Both paths finish the completer first, then notify the native
 * receiver only while its pointer is nonzero.
 */
package unnamed;

import J.N;

import com.google.android.gms.common.api.ApiException;

import org.chromium.base.Callback;
import org.chromium.components.one_time_tokens.backend.OneTimeTokensBackendException;
import org.chromium.components.one_time_tokens.backend.sms.AndroidSmsOtpFetchDispatcherBridge;

public final class SmsOtpFetchCallback implements Callback {
    public final byte type;
    public AndroidSmsOtpFetchDispatcherBridge bridge;
    public FetchCompleter completer;

    public SmsOtpFetchCallback(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object result) {
        var bridge = this.bridge;
        // Type 0 treats the result as a token string. Any other type treats it as an exception.
        switch (type) {
            case 0: {
                String token = (String) result;

                // The completer finishes before native code is told.
                completer.finish(null);

                // A zero native pointer means no receiver, so the token is not forwarded.
                if (bridge.a.a != 0) {
                    N.VJO(172, bridge.a.a, token);
                }
                break;
            }
            default: {
                var exception = (Exception) result;

                completer.finish(exception);

                var nativeReceiver = bridge.a;
                if (nativeReceiver.a != 0) {
                    // Error codes: an ApiException sends its status code, a
                    // OneTimeTokensBackendException sends 0, and anything else sends 13. Example:
                    // an ApiException with status 7 sends 7.
                    var updateCode = (exception instanceof OneTimeTokensBackendException) ? 0 : 13;
                    if (exception instanceof ApiException apiException) {
                        updateCode = apiException.getStatusCode();
                    }
                    N.VIJ(55, updateCode, nativeReceiver.a);
                }
                break;
            }
        }
    }
}
