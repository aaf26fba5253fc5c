/*
 * Runnable that reports the failure of a settings operation. It passes the exception to the
 * failure callback, then, if the receiver bridge still holds a nonzero native handle, sends the
 * setting, an error type and an API error code taken from the same exception to native code.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.password_manager.PasswordSettingsUpdaterDispatcherBridge;
import org.chromium.chrome.browser.password_manager.PasswordSettingsUpdaterReceiverBridge;

public final class PasswordSettingsNotifier implements Runnable {
    public PasswordSettingsUpdaterDispatcherBridge dispatcherBridge;
    public byte setting;
    public Exception exception;
    public FailureCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        PasswordSettingsUpdaterDispatcherBridge passwordSettingsUpdaterDispatcherBridge = this.dispatcherBridge;
        byte settingValue = this.setting;
        Exception exc = this.exception;
        FailureCallback failureCallback = this.callback;
        PasswordSettingsUpdaterReceiverBridge receiverBridge = passwordSettingsUpdaterDispatcherBridge.b;
        // The Java callback runs first and runs whether or not the native report follows.
        failureCallback.onFailure(exc);
        // Only report to native while the receiver is still attached.
        if (receiverBridge.a != 0L) {
            N.VIIIJ(1, settingValue, ExceptionStatusCodes.errorType(exc), ExceptionStatusCodes.apiErrorCode(exc), receiverBridge.a);
        }
    }
}
