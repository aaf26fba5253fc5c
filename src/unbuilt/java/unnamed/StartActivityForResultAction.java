/*
 * Starts the stored intent from the stored activity for a result under requestCode; a null intent
 * makes perform do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityForResultAction extends PendingActivityAction {
    public Activity activity;
    public Intent intent;
    public int requestCode;

    @Override
    public final void perform() {
        if (this.intent == null) {
            return;
        }
        this.activity.startActivityForResult(this.intent, this.requestCode);
    }
}
