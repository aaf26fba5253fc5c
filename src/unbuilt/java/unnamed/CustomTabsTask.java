/*
 * Runnable whose mode byte picks one of five actions. Modes 0 to 3 cast target to the custom tabs
 * activity type a. Any other mode treats target as a Profile and passes it to
 * CustomTabsConnection.b.
 */
package unnamed;

import org.chromium.chrome.browser.customtabs.CustomTabsConnection;
import org.chromium.chrome.browser.customtabs.a;
import org.chromium.chrome.browser.profiles.Profile;

public final class CustomTabsTask implements Runnable {
    public Object target;
    /**
     * Fixed at construction. target must hold the type that the chosen mode casts to, or run
     * throws ClassCastException.
     */
    public final byte mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                a activityHost = (a) target;
                activityHost.A2.e(0);
                break;
            case 1:
                activityHost = (a) target;
                // If the launch intent carries either flag bit in the mask, the activity finishes
                // and removes its whole task. Otherwise it only finishes.
                if ((activityHost.getIntent().getFlags() & 0x10080000) != 0) {
                    activityHost.finishAndRemoveTask();
                    break;
                }

                activityHost.finish();
                break;
            case 2:
                activityHost = (a) target;
                activityHost.A2.h();
                break;
            case 3:
                activityHost = (a) target;
                activityHost.u3();
                break;
            default:
                CustomTabsConnection.b((Profile) target);
        }

    }

    public CustomTabsTask(byte b) {
        this.mode = b;
    }
}
