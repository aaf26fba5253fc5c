package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.WindowAndroid;

/**
 * Runnable that shows a dialog through the DialogLauncher, in a mode picked by the constructor.
 */
public final class ShowDialogRunnable implements Runnable {
    public final byte mode;
    public Activity activity;
    public WindowAndroid windowAndroid;
    public ControllerHandle delegate;
    public Tab tab;

    public ShowDialogRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        Activity activity = this.activity;
        // Any nonzero mode passes 1. Only mode 0 passes 2.
        if (mode != 0) {
            DialogLauncher.show(activity, windowAndroid, delegate, tab, 1);
         } else {
            DialogLauncher.show(activity, windowAndroid, delegate, tab, 2);
        }
    }
}
