/*
 * Acts only on action code 4. It passes the host's stored listener to ApplicationStatus.k, clears
 * that field, then calls the host's handleStateChange; any other code is ignored.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.ApplicationStatus;

public final class ActivityStateListener implements ActivityActionListener {
    public NullableValueSource host;

    @Override
    public final void onActivityAction(Activity activity, int i) {
        NullableValueSource nullableValueSource = this.host;
        if (i == 4) {
            ActivityActionListener activityActionListener = nullableValueSource.activityListener;
            if (activityActionListener != null) {
                ApplicationStatus.k(activityActionListener);
                // Cleared so that a later code 4 skips the ApplicationStatus.k call.
                nullableValueSource.activityListener = null;
            }
            nullableValueSource.handleStateChange();
        }
    }
}
