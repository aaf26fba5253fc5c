/*
 * One callback class with two behaviors chosen by kind. Kind 0 receives a profile and starts
 * sign-in when allowed. Any other kind marks the controller as having a result and forwards a
 * received list to the pending callback.
 */
package unnamed;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

public final class SignInCallback2 implements Callback {
    public Object pendingCallback;
    public SignInController signInState;
    public final byte kind;

    public SignInCallback2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        SignInController controller = signInState;
        if (kind == 0) {
            SignInParams params = (SignInParams) pendingCallback;
            Profile profile = (Profile) obj;
            // An off-the-record profile fails an assertion instead of starting sign-in.
            if (!profile.isOffTheRecord()) {
                if (AuthAccountCallback.checkSigninAllowed(controller.activity, profile, params.accessPoint, controller.signInSource, null, 0)) {
                    // A new step callback bound to the same controller is handed to startSignIn.
                    SignInStepCallback stepCallback = new SignInStepCallback((byte) 1);
                    stepCallback.controller = controller;
                    controller.startSignIn(profile, stepCallback);
                    return;
                }
                return;
            }
            Assertions.fail("This sign-in flow should not be initiated with an incognito profile.");
            return;
        }
        Callback callback = (Callback) pendingCallback;
        List list = (List) obj;
        // The flag is set before forwarding, so the controller already shows a result when the
        // pending callback runs.
        controller.hasResult = true;
        callback.onResult(list);
    }
}
