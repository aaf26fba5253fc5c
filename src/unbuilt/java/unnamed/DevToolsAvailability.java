/*
 * Reports whether the DevTools frontend may be used: the AndroidDevToolsFrontend flag,
 * DeviceFormFactor.b on the activity, then a native profile and contents check, short-circuiting
 * left to right.
 */
package unnamed;

import J.N;

import android.app.Activity;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class DevToolsAvailability {
    public static boolean isDevToolsEnabled(Activity activity, Profile profile, WebContents webContents) {
        return FeatureFlagHolder.features.isEnabled("AndroidDevToolsFrontend") && DeviceFormFactor.b(activity) && N.ZOO(4, profile, webContents);
    }
}
