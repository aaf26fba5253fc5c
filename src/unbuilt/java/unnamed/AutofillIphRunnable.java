/*
 * Runnable tied to an AutofillPopupState: mode 0 clears the state's pending task, and any other
 * mode records an autofill action, notifies the feature tracker and makes a native call for the
 * live web contents.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;

public final class AutofillIphRunnable implements Runnable {
    public AutofillPopupState owner;

    public final byte mode;

    public AutofillIphRunnable(byte mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AutofillPopupState autofillPopupState = this.owner;
        if (mode == 0) {
            autofillPopupState.pendingTask = null;
            return;
        }
        WebContents webContents = autofillPopupState.webContentsSource.getWebContents();
        // Stops early when there are no contents or they are destroyed, so no metric, tracker
        // event or native call goes out for a gone page.
        if (webContents == null || webContents.isDestroyed()) {
            return;
        }
        AutofillMetrics.recordAction(20);
        Profile profile = Profile.c(webContents);
        // Without a profile the tracker notice is skipped, but the native call below still runs.
        if (profile != null) {
            TrackerHelper.notifyEvent(FeatureTrackerUtil.getTrackerForProfile(profile), "IPH_AutofillAtMemory");
        }
        N.VIO(7, 20, webContents);
    }
}
