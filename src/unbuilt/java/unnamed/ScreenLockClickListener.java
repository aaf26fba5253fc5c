/*
 * Click listener whose byte tag selects the button behavior. Each branch first records an action
 * code with the delegate's entry point. Tags 0 to 2 then hide the prompt and run a ReauthAction
 * directly when the device is already secure or no reauthenticator exists; otherwise they hand the
 * action to a result callback for a system screen or to the reauthenticator. Tag 3 and any other
 * tag finish the delegate.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;
import android.view.View;

import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;
import org.chromium.ui.base.WindowAndroid;

public final class ScreenLockClickListener implements View.OnClickListener {

    public final byte type;

    public ReauthGate state;

    public ScreenLockClickListener(byte type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BoolPropertyKey boolPropertyKey = ReauthProperties.VISIBLE;
        byte b = this.type;
        ReauthGate reauthGate = this.state;
        switch (b) {
            case 0:
                DeviceLockMetrics.recordAction(2, reauthGate.delegate.getEntryPoint());
                reauthGate.propertyModel.set(boolPropertyKey, false);
                // The intent is used only when the device is not yet secure; otherwise the action
                // runs without opening any screen.
                Intent intent = new Intent("android.app.action.SET_NEW_PASSWORD");
                ReauthAction reauthAction = new ReauthAction((byte) 2);
                reauthAction.gate = reauthGate;
                // KeyguardManager.isDeviceSecure is true when a PIN, pattern or password lock is
                // set.
                if (((KeyguardManager) reauthGate.activity.getSystemService("keyguard")).isDeviceSecure()) {
                    reauthAction.run();
                    break;
                } else {
                    WindowAndroid windowAndroid = reauthGate.windowAndroid;
                    // The callback is given both the gate and the pending action before it is
                    // passed along with the intent.
                    ReauthResultCallback reauthResultCallback = new ReauthResultCallback();
                    reauthResultCallback.gate = reauthGate;
                    reauthResultCallback.action = reauthAction;
                    windowAndroid.V(intent, reauthResultCallback, null);
                    break;
                }
            // Same flow as tag 0, but with action code 4, the security settings screen and a
            // ReauthAction tagged 1.
            case 1:
                DeviceLockMetrics.recordAction(4, reauthGate.delegate.getEntryPoint());
                reauthGate.propertyModel.set(boolPropertyKey, false);
                Intent intent2 = new Intent("android.settings.SECURITY_SETTINGS");
                ReauthAction reauthAction2 = new ReauthAction((byte) 1);
                reauthAction2.gate = reauthGate;
                if (((KeyguardManager) reauthGate.activity.getSystemService("keyguard")).isDeviceSecure()) {
                    reauthAction2.run();
                    break;
                } else {
                    WindowAndroid windowAndroid2 = reauthGate.windowAndroid;
                    ReauthResultCallback reauthResultCallback2 = new ReauthResultCallback();
                    reauthResultCallback2.gate = reauthGate;
                    reauthResultCallback2.action = reauthAction2;
                    windowAndroid2.V(intent2, reauthResultCallback2, null);
                    break;
                }
            // Action code 3 path: no intent is built, and the reauthenticator, when present, gets
            // a dispatcher holding the gate and the action.
            case 2:
                DeviceLockMetrics.recordAction(3, reauthGate.delegate.getEntryPoint());
                reauthGate.propertyModel.set(boolPropertyKey, false);
                ReauthAction reauthAction3 = new ReauthAction((byte) 0);
                reauthAction3.gate = reauthGate;
                ReauthenticatorBridge reauthenticatorBridge = reauthGate.reauthBridge;
                // Without a bridge, the action runs at once and skips reauthentication.
                if (reauthenticatorBridge == null) {
                    reauthAction3.run();
                    break;
                } else {
                    ResultDispatcher5 resultDispatcher5 = new ResultDispatcher5((byte) 0);
                    resultDispatcher5.controller = reauthGate;
                    resultDispatcher5.action = reauthAction3;
                    reauthenticatorBridge.d(resultDispatcher5);
                    break;
                }
            // Tag 3 and the default case differ only in the recorded code, 5 versus 6; neither
            // resets the visibility key before finishing.
            case 3:
                DeviceLockMetrics.recordAction(5, reauthGate.delegate.getEntryPoint());
                reauthGate.delegate.finish();
                break;
            default:
                DeviceLockMetrics.recordAction(6, reauthGate.delegate.getEntryPoint());
                reauthGate.delegate.finish();
                break;
        }
    }
}
