/*
 * Callback that turns a boolean result into a SigninCompletionTask and hands it to the profile's
 * SigninManager through t. The task carries the controller, its SigninManager and IdentityManager,
 * the result and the onComplete runnable.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.identitymanager.IdentityManager;

public final class SigninResultCallback implements Callback {

    public DeviceLockAlertController state;

    public Runnable onComplete;

    @Override
    public final void onResult(Object p1) {
        final DeviceLockAlertController controller = state;
        Runnable onComplete = SigninResultCallback.this.onComplete;
        // Casting Object to boolean unboxes through Boolean. A null result throws
        // NullPointerException and a non-Boolean one throws ClassCastException, in both cases
        // before any task is built.
        final boolean signedOut = (boolean) p1;
        Profile profile = controller.profile;
        SigninManager signinManager = SigninServices.get().getSigninManager(profile);
        IdentityManager identityManager = SigninServices.get().getIdentityManager(profile);
        SigninCompletionTask task = new SigninCompletionTask();
        task.controller = controller;
        task.identityManager = identityManager;
        task.signinManager = signinManager;
        task.signedOut = signedOut;
        task.onComplete = onComplete;
        signinManager.t(task);
    }
}
