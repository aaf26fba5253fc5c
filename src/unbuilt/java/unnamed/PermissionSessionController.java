/*
 * Decides which of several controllers owns the single active session, using the static
 * activeController and pendingControllers that all instances share. requestSession makes a
 * controller active and starts its session handle, while releaseSession, onSessionStarted and
 * onDestroy give the session up. With the UmaSessionCorrectnessFixes flag, a release can hand the
 * session to a waiting controller by replaying that controller's stored callback and permission
 * delegate. The paths taken without the flag never touch the pending set; a new request there just
 * ends the previous active session.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

import org.chromium.base.ApplicationStatus;
import org.chromium.ui.permissions.AndroidPermissionDelegate;

public final class PermissionSessionController implements ActivityLifecycleObserver {
    public static PermissionSessionController activeController;
    public static final HashSet pendingControllers = new HashSet();
    public TabModelOrchestrator callback;
    public AndroidPermissionDelegate permissionDelegate;
    public final AndroidSessionHolder sessionHandle;
    public final int sessionId;

    static {
        // Passes a new SessionActivityStateListener to ApplicationStatus.i once, when the class
        // initializes.
        ApplicationStatus.i(new SessionActivityStateListener());
    }

    /**
     * The registrar must be an ObserverRegistrarImpl or the cast throws ClassCastException; i
     * becomes the id that requestSession compares.
     */
    public PermissionSessionController(Context context, ObserverRegistrar analyticsEventServiceCallback, int i) {
        AndroidSessionHolder sessionHolder = new AndroidSessionHolder();
        sessionHolder.type = 5;
        sessionHolder.context = context;
        this.sessionHandle = sessionHolder;
        ((ObserverRegistrarImpl) analyticsEventServiceCallback).register(this);
        this.sessionId = i;
    }

    /**
     * The stored callback and delegate are cleared first. With the flag, releaseSession(true,
     * true) takes this controller out of the pending set before any hand-off, so the session
     * cannot pass back to a destroyed controller.
     */
    @Override
    public final void onDestroy() {
        this.callback = null;
        this.permissionDelegate = null;
        if (activeController == null) {
            return;
        }
        if (FeatureFlags5.flagsInstance.isEnabled("UmaSessionCorrectnessFixes")) {
            releaseSession(true, true);
        }
    }

    public final void onSessionStarted() {
        // With the flag, the session is kept while any activity from ApplicationStatus that is not
        // an ExcludedActivity reports state 3 from ApplicationStatus.b. Only when none does is the
        // session released and handed off.
        if (FeatureFlags5.flagsInstance.isEnabled("UmaSessionCorrectnessFixes")) {
            ArrayList list = ApplicationStatus.a();
            for (int i = 0; i < list.size(); i++) {
                Activity activity = (Activity) list.get(i);
                if (!(activity instanceof ExcludedActivity) && ApplicationStatus.b(activity) == 3) {
                    return;
                }
            }
            releaseSession(true, true);
        } else if (activeController == this) {
            activeController = null;
            this.sessionHandle.destroy();
        }
    }

    /**
     * handOff lets a waiting controller take over and removeFromWaiting drops this one from the
     * waiting set; only the active controller destroys its handle.
     */
    public final void releaseSession(boolean handOff, boolean removeFromWaiting) {
        HashSet hashSet = pendingControllers;
        if (removeFromWaiting) {
            hashSet.remove(this);
        }
        if (activeController == this) {
            this.sessionHandle.destroy();
            activeController = null;
            // The hand-off goes to whichever controller the HashSet iterator yields first, which
            // need not be the oldest request. That controller is already pending, so with no
            // active controller its requestSession becomes active and starts directly.
            if (!hashSet.isEmpty() && handOff) {
                PermissionSessionController permissionSessionController = (PermissionSessionController) hashSet.iterator().next();
                permissionSessionController.requestSession(permissionSessionController.callback, permissionSessionController.permissionDelegate);
            }
        }
    }

    public final void requestSession(TabModelOrchestrator analyticsEventServiceCallback, AndroidPermissionDelegate permissionDelegate) {
        // The callback and delegate are stored before anything else so a later hand-off can replay
        // them.
        this.callback = analyticsEventServiceCallback;
        this.permissionDelegate = permissionDelegate;
        PermissionSessionController permissionSessionController = activeController;
        if (FeatureFlags5.flagsInstance.isEnabled("UmaSessionCorrectnessFixes")) {
            HashSet hashSet = pendingControllers;
            // A repeat request from the active controller does nothing more. Any other controller
            // joins the pending set and stays there even while active, so it can be handed the
            // session again later.
            if (permissionSessionController != this) {
                hashSet.add(this);
                PermissionSessionController permissionSessionController2 = activeController;
                // When the outgoing controller has the same session id, this handle starts before
                // the old one is destroyed, and the start at the end is then skipped.
                boolean z = permissionSessionController2 != null && permissionSessionController2.sessionId == this.sessionId;
                if (z) {
                    this.sessionHandle.start(this.sessionId, this.callback);
                }
                PermissionSessionController permissionSessionController3 = activeController;
                if (permissionSessionController3 != null) {
                    // The outgoing controller is released without a hand-off and stays in the
                    // pending set, so it can regain the session when this one releases.
                    permissionSessionController3.releaseSession(false, false);
                }
                activeController = this;
                N.VI(6, this.sessionId);
                AndroidSessionHolder.reportNetworkState();
                if (z) {
                    return;
                }
                this.sessionHandle.start(this.sessionId, this.callback);
                return;
            }
            return;
        }
        // Without the flag, a request for the id that is already active returns early and leaves
        // the current controller active. A different id ends the old session through
        // onSessionStarted before this one starts.
        if (permissionSessionController != null) {
            if (this.sessionId == permissionSessionController.sessionId) {
                return;
            }
            permissionSessionController.onSessionStarted();
        }
        N.VI(6, this.sessionId);
        activeController = this;
        AndroidSessionHolder.reportNetworkState();
        this.sessionHandle.start(this.sessionId, analyticsEventServiceCallback);
    }
}
