/*
 * Reports the outcome of an install request to an InstallActivity at most once. Both entry points
 * lock on the activity and check completed, so the first final outcome wins and any later status
 * or error call is ignored.
 */
package unnamed;

import android.content.Intent;

import com.google.ar.core.InstallActivity;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

public final class ArInstallCallback {
    public InstallActivity activity;
    /**
     * Set once a final outcome has been handled; it is read and written only while the activity's
     * monitor is held.
     */
    public boolean completed;

    public final void onInstallStatus(int status) {
        InstallActivity lock = this.activity;
        synchronized (lock) {
            if (!this.completed) {
                this.activity.a0 = status;
                // A state of 0 leaves completed false, so a later call can still finish. Any
                // nonzero state other than 1 and 2 ends the callback without calling a.
                int state = BehaviorUtils.toOrdinal(status);
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            InstallActivity installActivity = this.activity;
                            // The activity is relaunched with CLEAR_TOP only when its Z flag is
                            // false and the install manager allows relaunching; a(null) runs in
                            // either case.
                            if (!installActivity.Z && InstallManager.instance.relaunchEnabled) {
                                installActivity.startActivity(new Intent(installActivity, InstallActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            }
                            this.activity.a(null);
                        }
                    } else {
                        this.activity.a(new UnavailableUserDeclinedInstallationException());
                    }
                    this.completed = true;
                }
            }
        }
    }

    public final void onInstallError(Exception exception) {
        InstallActivity lock = this.activity;
        synchronized (lock) {
            if (!this.completed) {
                this.completed = true;
                InstallActivity installActivity = this.activity;
                // An error always stores 2 in a0 before the exception is passed on, whatever
                // status came before.
                installActivity.a0 = 2;
                installActivity.a(exception);
            }
        }
    }
}
