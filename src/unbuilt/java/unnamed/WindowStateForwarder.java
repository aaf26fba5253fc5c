/*
 * Dismisses the window state handler when an activity action code of 5 or 6 arrives; every other
 * code is ignored.
 */
package unnamed;

import android.app.Activity;

public final class WindowStateForwarder implements ActivityActionListener {
    public WindowStateHandler listener;

    @Override // unnamed.ActivityActionListener
    public final void onActivityAction(Activity activity, int i) {
        WindowStateHandler windowStateHandler = this.listener;
        if (i == 5 || i == 6) {
            windowStateHandler.dismiss();
        }
    }
}
