/*
 * Finishes the activity started for requestCode, reaching the host Activity through the delegate's
 * ActivityReference; it does nothing when the reference or the Activity is absent.
 */
package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.collaboration.CollaborationControllerDelegateImpl;

public final class FinishActivityRunnable implements Runnable {
    public int requestCode;
    public CollaborationControllerDelegateImpl delegate;

    @Override
    public final void run() {
        CollaborationControllerDelegateImpl delegateImpl = this.delegate;
        int i = this.requestCode;
        ActivityReference activityReference = delegateImpl.c.e.U;
        if (activityReference != null) {
            // activityRef.get() may return null, in which case nothing is finished.
            Activity activity = (Activity) activityReference.windowHolder.activityRef.get();
            if (activity != null) {
                activity.finishActivity(i);
            }
        }
    }
}
