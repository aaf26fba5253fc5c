/*
 * Runs a batch of startup work when executed. On Android R and later it first handles the exit
 * reason stored for the previous browser process: it passes that reason to
 * ProcessExitReasonFromSystem, deletes it, and records the current process id. It then starts a
 * TabOpener for the session on the thread pool and gives the partner customizations a callback
 * that targets the profile. Clipboard file cleanup is queued on the serial executor, and deferred
 * startup work is posted.
 */
package unnamed;

import J.N;

import android.os.Build;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.partnercustomizations.PartnerBrowserCustomizations;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.crash.browser.ProcessExitReasonFromSystem;

public final class BrowserStartupTask3 implements Runnable {

    public BrowserSession session;
    public Profile profile;

    @Override
    public void run() {
        // Report the exit reason of the previous browser process and remember this process id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SharedPreferencesManager prefs = ChromeSharedPreferences.getInstance();
            if (prefs.contains("Chrome.CrashReporting.LastSessionBrowserExitReason")) {
                ProcessExitReasonFromSystem.b(
                    prefs.readInt("Chrome.CrashReporting.LastSessionBrowserExitReason", 0), "Stability.Android.SystemExitReason.Browser2");
                // This check sits inside the stored-reason branch, so the multi-window update runs
                // only after an exit reason was found and all three conditions hold. Those
                // conditions are no tab count above zero, the flag enabled and an active window.
                if (TabCreatorManager.getInstance().count <= 0 && StartupFlags.isEnabled() && WindowState.getInstance().isActive()) {
                    MultiWindowUtils.update(true);
                }
            }
            // Deleting the reason means each stored reason is passed on at most once. The pid is
            // rewritten on every R-or-later run, replacing the previous value.
            SharedPreferencesEditor editor = prefs.b();
            editor.remove("Chrome.CrashReporting.LastSessionBrowserExitReason");
            editor.putInt("Chrome.CrashReporting.LastSessionBrowserPid", android.os.Process.myPid());
            editor.apply();
        }

        // The tab opener runs on the thread pool, so this method does not wait for it.
        new TabOpener(session).runOn(AsyncTaskBase.THREAD_POOL_EXECUTOR);
        N.V(36);
        PartnerBrowserCustomizations customizations = PartnerBrowserCustomizations.b();
        SelectorCallback callback = new SelectorCallback((byte) 5);
        callback.target = profile;
        customizations.j(callback);
        AsyncTaskBase.SERIAL_EXECUTOR.execute(new ClipboardFileCleaner());

        PostTask.c(1, new DeferredStartupTask());
        // The extra task is posted whenever the stored value differs from 9, including when the
        // key is absent and the default -1 is read.
        if (PreferencesHolder.INSTANCE.prefs.readInt("channels_version_key", -1) != 9) {
            PostTask.c(1, new SelectorRunnable((byte) 22));
        }
    }
}
