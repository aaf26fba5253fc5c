/*
 * Puts three runnables behind one class, chosen by the mode byte fixed at construction. Mode 0
 * runs the password-export availability check and then either aborts or hands a callback to the
 * reauth bridge. Mode 1 closes the export dialog and records the last step, and any other mode
 * runs a ReauthResultHandler's callback. target must hold the type the mode expects before run, or
 * the cast fails.
 */
package unnamed;

import org.chromium.chrome.browser.device_reauth.DeviceAuthAvailabilityCheckerBridge;
import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;

public final class ReauthRunnable implements Runnable {
    public final byte mode;
    public Object target;

    public ReauthRunnable(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        int i = mode;
        Object obj = target;
        switch (i) {
            case 0: {
                PasswordExportController export = (PasswordExportController) obj;
                FeatureFlag flag = yn4.a;
                FeatureFlags5 featureFlags = FeatureFlagHolder.flags;
                // With DeviceReauthRefactor off, the bridge's own check is used below, so the
                // bridge is created here if missing, from the activity, the profile and a fixed 6.
                if (!featureFlags.isEnabled("DeviceReauthRefactor") && export.reauthBridge == null) {
                    export.reauthBridge =
                            ReauthenticatorBridge.a(export.activity, export.profile, 6);
                }
                // With the flag on, DeviceAuthAvailabilityCheckerBridge answers without the
                // bridge, so creating it is deferred.
                int status =
                        featureFlags.isEnabled("DeviceReauthRefactor")
                                ? DeviceAuthAvailabilityCheckerBridge.a()
                                : export.reauthBridge.c();
                // Status 2 ends the flow without reauthentication: resultCode becomes 1, a toast
                // is shown, the dialog closes and the last step is recorded.
                if (status == 2) {
                    export.resultCode = 1;
                    CustomToast.makeTextFromResource(
                                    export.activity.getApplicationContext(),
                                    R.string.password_manager_passkeys_settings_disabled_toast,
                                    /* duration= */ 1)
                            .show();
                    export.exporter.dialog.dismiss(false, false);
                    export.recordDownloadLastStep();
                } else {
                    // On the flag path the bridge is built only here, once reauthentication is
                    // actually requested. Either way, a mode 1 CsvExportCallback targeting the
                    // controller is handed to the bridge.
                    if (featureFlags.isEnabled("DeviceReauthRefactor") && export.reauthBridge == null) {
                        export.reauthBridge =
                                ReauthenticatorBridge.a(export.activity, export.profile, 6);
                    }
                    ReauthenticatorBridge bridge = export.reauthBridge;
                    CsvExportCallback callback = new CsvExportCallback((byte) 1);
                    callback.target = export;
                    bridge.d(callback);
                }
                break;
            }
            // Closes the dialog and records the last step without any status check.
            case 1: {
                PasswordExportController export = (PasswordExportController) obj;
                export.exporter.dialog.dismiss(false, false);
                export.recordDownloadLastStep();
                break;
            }
            default:
                ((ReauthResultHandler) obj).callback.run();
                break;
        }
    }
}
