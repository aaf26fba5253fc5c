/*
 * Activity result listener that runs a stored callback whenever a result arrives, ignoring the
 * result code and the intent.
 */
package unnamed;

import android.content.Intent;

import org.chromium.chrome.browser.ChromeTabbedActivity;

public final class ActivityResultRunner implements ActivityResultListener {
    public Runnable callback;
    public TabbedActivityDialogFactory host;

    @Override
    public final void onActivityResult(int resultCode, Intent intent) {
        TabbedActivityDialogFactory tabbedActivityDialogFactory = this.host;
        Runnable runnable = this.callback;
        ChromeTabbedActivity activity = tabbedActivityDialogFactory.activity;
        // host must be non-null, because it is dereferenced before the callback runs.
        runnable.run();
    }
}
