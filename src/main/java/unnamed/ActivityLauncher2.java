/*
 * Starts the held activity for a result when run, passing the held intent and the fixed request
 * code 123.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher2 implements Runnable {
    public Activity activity;
    public Intent intent;
    @Override
    public final void run() {
        this.activity.startActivityForResult(this.intent, 123);
    }
}
