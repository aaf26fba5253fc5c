/*
 * Keeps at most one sign-in tracker per holder. startTracking calls a() on any previous tracker
 * and drops it, then builds a callback chain from the new bridge to a handler holding this holder
 * and the caller's callback, stores the value returned by N.JOOO in the bridge and passes that
 * value to N.VJ.
 */
package unnamed;

import J.N;

import java.util.Objects;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.WebSigninTrackerBridge;
import org.chromium.google_apis.gaia.CoreAccountId;

public final class SigninTrackerHolder {
    public final Profile profile;
    public WebSigninTrackerBridge tracker;
    /**
     * Narrowed to a byte, so only the low 8 bits of the int survive, e.g. 257 becomes 1.
     */
    public final byte type;

    public SigninTrackerHolder(int type, Profile profile) {
        this.profile = profile;
        this.type = (byte) type;
    }

    public final void startTracking(CoreAccountId coreAccountId, Callback callback) {
        WebSigninTrackerBridge webSigninTrackerBridge = this.tracker;
        if (webSigninTrackerBridge != null) {
            webSigninTrackerBridge.a();
            this.tracker = null;
        }
        SigninResultHandler handler = new SigninResultHandler();
        handler.holder = this;
        handler.callback = callback;
        WebSigninTrackerBridge bridge = new WebSigninTrackerBridge();
        // A null account throws here, after the previous tracker has already been released and
        // cleared.
        Objects.requireNonNull(coreAccountId);
        SigninTrackerCallback trackerCallback = new SigninTrackerCallback();
        trackerCallback.bridge = bridge;
        trackerCallback.handler = handler;
        long nativePointer = bridge.a = N.JOOO(1, this.profile, coreAccountId, trackerCallback);
        // Stored before N.VJ is called.
        this.tracker = bridge;
        N.VJ(176, nativePointer);
    }
}
