/*
 * Stores the current wall-clock time in milliseconds as an in-app update backoff timestamp,
 * choosing the preference key by kind.
 */
package unnamed;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class BackoffTimestampRunnable implements Runnable {
    public final byte kind;

    public BackoffTimestampRunnable(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        // Any nonzero kind writes the discovery backoff key; zero writes the restart backoff key.
        if (this.kind != 0) {
            ChromeSharedPreferences.getInstance().m(System.currentTimeMillis(), "Chrome.InAppUpdate.DiscoveryBackoffTimestamp");
        } else {
            ChromeSharedPreferences.getInstance().m(System.currentTimeMillis(), "Chrome.InAppUpdate.RestartBackoffTimestamp");
        }
    }
}
