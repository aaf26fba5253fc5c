/*
 * Static check that reports an assertion failure through Failures when called off the UI thread.
 */
package unnamed;

import org.chromium.base.ThreadUtils;

public abstract class UiThreadChecker {
    public static void assertOnUiThread() {
        if (!ThreadUtils.runningOnUiThread()) {
            Failures.throwAssertion("Should be on UI thread.");
        }
    }
}
