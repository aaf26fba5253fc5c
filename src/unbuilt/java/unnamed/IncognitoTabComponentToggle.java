/*
 * Enables or disables the IncognitoTabLauncher component to match enabled, and writes the setting
 * only when it differs from the current one.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.chromium.chrome.browser.incognito.IncognitoTabLauncher;

public final class IncognitoTabComponentToggle implements Runnable {
    public boolean enabled;

    @Override
    public final void run() {
        boolean isEnabled = enabled;
        boolean assertionsOff = IncognitoTabLauncher.$assertionsOff;
        Context context = AppContextHolder.applicationContext;
        PackageManager packageManager = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, (Class<?>) IncognitoTabLauncher.class);
        // 1 is the enabled component state, 2 the disabled one.
        int i = 2 >>> (isEnabled ? 1 : 0);
        // When isEnabled is true, 2 >>> 1 gives 1; when it is false, 2 >>> 0 leaves 2.
        if (packageManager.getComponentEnabledSetting(componentName) != i) {
            // Flag 1 is PackageManager.DONT_KILL_APP, so changing the component state doesn't stop
            // the app.
            packageManager.setComponentEnabledSetting(componentName, i, 1);
        }
    }
}
