/*
 * On completion, records the elapsed time on the timer, calls the sign-in manager, logs event 4,
 * then passes the account, flags and listener to the manager. On cancel, it only forwards to the
 * dialog delegate.
 */
package unnamed;

import android.os.SystemClock;

import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.base.AccountInfo;

    /**
     * A cancel listener that signs in with SigninManager when completed and notifies the dialog
     * delegate when cancelled.
     */
    public final class SigninCompletion implements CancelListener {
        public SigninTimer timer;
        public SigninManager signinManager;
        public AccountInfo account;
        public int signinFlags;
        public SigninListener listener;
        public SigninDialogDelegate dialogDelegate;

        @Override
        public final void onComplete() {
            // Uses the monotonic elapsed-realtime clock, so startTimeMs must come from the same
            // clock for the difference to be a duration.
            timer.durationMs = SystemClock.elapsedRealtime() - timer.startTimeMs;
            signinManager.b(true);
            SigninEventsLogger.logEvent(4);
            signinManager.i(account, signinFlags, listener);
        }

        @Override
        public final void onCancel() {
            dialogDelegate.handleCancel();
        }
    }
