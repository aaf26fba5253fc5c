/*
 * A deferred task that finds the full-screen sign-in view inside the container, stores it on the
 * sign-in fragment as Y0 and then passes it to the fragment's b1 through d.
 */
package unnamed;

import android.widget.FrameLayout;

import org.chromium.chrome.browser.signin.SigninFirstRunFragment;
import org.chromium.chrome.browser.ui.signin.fullscreen_signin.FullscreenSigninView;

public final class FirstRunViewSetter implements Runnable {
    public FrameLayout container;
    public SigninFirstRunFragment fragment;

    @Override
    public final void run() {
        SigninFirstRunFragment signinFirstRunFragment = this.fragment;
        // findViewById returns null when no such view exists in the container. That null is then
        // stored and passed on unchanged.
        FullscreenSigninView fullscreenSigninView = (FullscreenSigninView) this.container.findViewById(2130773494);
        signinFirstRunFragment.Y0 = fullscreenSigninView;
        signinFirstRunFragment.b1.d(fullscreenSigninView);
    }
}
