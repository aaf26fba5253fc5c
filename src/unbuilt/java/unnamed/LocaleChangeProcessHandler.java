/*
 * On activity action 1 or 6, compares the session's initial locale with the current default
 * locale. If they differ and no locale override is active, the process ends: through
 * ApplicationLifetime.terminate(true) when ApplicationLifetime.b is true, otherwise by killing its
 * own pid. browserSession must be set before actions arrive.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.Locale;

import org.chromium.chrome.browser.lifetime.ApplicationLifetime;

public final class LocaleChangeProcessHandler implements ActivityActionListener {
    public BrowserSession browserSession;

    @Override
    public final void onActivityAction(Activity activity, int action) {
        BrowserSession browserSession = this.browserSession;
        // Other action codes, and any action while the override is active, are ignored.
        if ((action == 1 || action == 6) && !LocaleOverride.INSTANCE.overrideActive) {
            if (!browserSession.initialLocale.equals(Locale.getDefault())) {
                if (ApplicationLifetime.b) {
                    Log.e("cr_ProcessInitHandler", "Restarting process because of settings locale change.");
                    ApplicationLifetime.terminate(true);
                } else {
                    Log.e("cr_ProcessInitHandler", "Killing process because of OS locale change.");
                    // Killing its own pid ends the process at once, so nothing after this runs.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        }
    }
}
