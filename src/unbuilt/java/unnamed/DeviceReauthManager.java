/*
 * Decides whether device reauthentication can run and starts it through a ReauthenticatorBridge
 * created once per instance.
 */
package unnamed;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import org.chromium.chrome.browser.device_reauth.DeviceAuthAvailabilityCheckerBridge;
import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;
import org.chromium.chrome.browser.profiles.Profile;

public final class DeviceReauthManager
{
    public final ReauthenticatorBridge bridge;
    
    public DeviceReauthManager(final FragmentActivity fragmentActivity, final Profile profile) {
        this.bridge = ReauthenticatorBridge.a(fragmentActivity, profile, 2);
    }
    
    public static boolean isReauthEnabled(final Profile profile) {
        // All three must hold: API level 30 (R) or higher, a secured device, and a true result for
        // the incognito.incognito_reauthentication key.
        return isSdkSupported() && DeviceSecurity.isDeviceSecured() && cgu.b(profile).b("incognito.incognito_reauthentication");
    }
    
    public static boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
    
    public final void authenticate(final AuthenticationCallback authenticationCallback) {
        final FeatureFlag deviceReauthRefactor = FeatureFlags17.DEVICE_REAUTH_REFACTOR;
        int availability;
        // The DeviceReauthRefactor flag selects which source reports availability, and both give
        // an int that is compared with 2 below.
        if (FeatureFlags5.flagsInstance.isEnabled("DeviceReauthRefactor")) {
            availability = DeviceAuthAvailabilityCheckerBridge.a();
        }
        else {
            availability = this.bridge.c();
        }
        // An availability of 2, or an API level below 30, ends here with onAuthUnavailable, and
        // bridge.d is not called.
        if (availability == 2 || !isSdkSupported()) {
            authenticationCallback.onAuthUnavailable();
            return;
        }
        final BooleanResultListener listener = new BooleanResultListener();
        listener.listener = authenticationCallback;
        this.bridge.d(listener);
    }
}
