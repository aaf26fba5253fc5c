/*
 * Starts DeviceLockActivity by packing its fragment arguments into one Bundle, nesting that Bundle
 * in a single Intent extra, and passing the intent with the result listener to windowAndroid.
 * getInstance lazily creates one launcher and caches it in the static field, though
 * launchDeviceLock is itself static and uses no instance state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.chromium.chrome.browser.device_lock.DeviceLockActivity;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.ui.base.WindowAndroid;

/** Launches the device lock activity. */
public final class DeviceLockLauncher {
    public static DeviceLockLauncher instance;

    public static DeviceLockLauncher getInstance() {
        if (instance == null) {
            instance = new DeviceLockLauncher();
        }

        return instance;
    }

    /** Launches a device lock activity with the given arguments. */
    public static void launchDeviceLock(Context context,
            CoreAccountId selectedAccountId, boolean requireReauthentication,
            WindowAndroid windowAndroid, ActivityResultListener resultListener, String source) {
        Intent intent = new Intent(context, DeviceLockActivity.class);
        Bundle args = new Bundle();
        // The Gaia id key is written only for a non-null account; the source string and the
        // reauthentication flag are always written.
        if (selectedAccountId != null) {
            String accountGaiaId = selectedAccountId.a.a;
            args.putString("DeviceLockActivity.FragmentArgs.SelectedAccountGaiaId", accountGaiaId);
        }
        args.putString("DeviceLockActivity.FragmentArgs.Source", source);
        args.putBoolean(
                "DeviceLockActivity.FragmentArgs.RequireDeviceLockReauthentication",
                requireReauthentication);
        intent.putExtra("DeviceLockActivity.FragmentArgs", args);
        windowAndroid.V(
                intent, resultListener, null);
    }
}
