/*
 * Connects sign-in tracker callbacks to a shared SigninTrackerHolder. An account change starts
 * tracking, while a reset or a stop tears down the holder's bridge and runs any pending action
 * once.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.signin.services.WebSigninTrackerBridge;
import org.chromium.components.signin.base.CoreAccountInfo;

public final class SigninTrackerListener implements SigninTrackerCallbacks {
    public SigninTrackerHolder tracker;
    public Runnable pendingAction;

    @Override
    public final void onAccountChanged(CoreAccountInfo info, AccountChangeStep operation, Callback callback) {
        // Only the account's a field and the callback are passed on, and operation is not used.
        tracker.startTracking(info.a, callback);
    }

    @Override
    public final void reset() {
        SigninTrackerHolder holder = tracker;
        WebSigninTrackerBridge bridge = holder.tracker;
        // The bridge is nulled after a() is called, so a later reset or stop skips it.
        if (bridge != null) {
            bridge.a();
            holder.tracker = null;
        }
        Runnable pendingAction = this.pendingAction;
        if (pendingAction != null) {
            // The field is cleared before the action runs, so it runs at most once even if it
            // triggers another reset.
            this.pendingAction = null;
            pendingAction.run();
        }
    }

    @Override
    public final void onTrackingStopped(SignInResult signInResult) {
        SigninTrackerHolder holder = tracker;
        WebSigninTrackerBridge bridge = holder.tracker;
        if (bridge != null) {
            bridge.a();
            holder.tracker = null;
        }
        Runnable pendingAction = this.pendingAction;
        if (pendingAction != null) {
            this.pendingAction = null;
            pendingAction.run();
        }
    }
}
