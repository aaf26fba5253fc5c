/*
 * Runnable that reports an exception's status codes to a native receiver. It reads the dispatcher
 * bridge, request id and exception from its public fields, so they must be set before run. The
 * exception becomes a backend status code, an API status code and, for an ApiException whose
 * status carries a connection result, that result's code. All of these go to one N.VIIIIJZ call
 * together with the receiver bridge's native handle.
 */
package unnamed;

import J.N;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;

import org.chromium.chrome.browser.password_manager.PasswordStoreAndroidBackendDispatcherBridgeImpl;
import org.chromium.chrome.browser.password_manager.PasswordStoreAndroidBackendReceiverBridgeImpl;

public final class BackendErrorReporter implements Runnable {
    public PasswordStoreAndroidBackendDispatcherBridgeImpl bridge;
    public Exception error;
    public int requestId;

    @Override
    public final void run() {
        PasswordStoreAndroidBackendDispatcherBridgeImpl dispatcherBridge = this.bridge;
        int resultCode = this.requestId;
        Exception exception = this.error;
        PasswordStoreAndroidBackendReceiverBridgeImpl receiverBridge = dispatcherBridge.b;
        // A zero handle stops the report before any code is computed; the same handle is passed to
        // native below.
        if (receiverBridge.a == 0L) return;
        int errorCode = GmsStatusCode.getBackendStatusCode(exception);
        int httpCode = GmsStatusCode.getApiStatusCode(exception);
        // Stays null unless the exception is an ApiException whose status holds a connection
        // result.
        Integer connectionResultCode = null;
        if (exception instanceof ApiException) {
            ConnectionResult connectionResultObj = ((ApiException) exception).getStatus().X;
            if (connectionResultObj != null) {
                connectionResultCode = connectionResultObj.V;
            }
        }
        long nativeReceiver = receiverBridge.a;
        int specialExceptionCode;
        boolean hasConnectionResult;
        // Without a connection result, -1 is sent with a false flag so the receiver can tell the
        // cases apart; a connection code of 7, for example, goes out as 7 with true.
        if (connectionResultCode != null) {
            specialExceptionCode = connectionResultCode;
            hasConnectionResult = true;
        } else {
            hasConnectionResult = false;
            specialExceptionCode = -1;
        }
        N.VIIIIJZ(0, resultCode, errorCode, httpCode, specialExceptionCode, nativeReceiver, hasConnectionResult);
    }
}
