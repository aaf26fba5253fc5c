/*
 * Listens for activity actions and, on action 6, gives FALSE to a waiting callback.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.Callback;

public final class ActivityStateCallback implements ActivityActionListener {
    public Callback resultCallback;

    @Override
    public final void onActivityAction(Activity activity, int action) {
        if (action == 6) {
            Callback callback = resultCallback;
            if (callback != null) {
                // The field is cleared before the callback runs, so each stored callback gets at
                // most one result.
                resultCallback = null;
                ApplicationStatus.k(this);
                callback.onResult(Boolean.FALSE);
            }
        }
    }
}
