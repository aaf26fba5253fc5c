/*
 * Derives the Safety Hub local-passwords state from three counts in preferences and a
 * password-store check, then notifies every registered observer. The preferences and the password
 * store each report readiness through a callback that sets a flag. Only when both flags are set
 * does updateLocalPasswordsState compute and publish a state code from 0 to 5. The eligibility and
 * scheduling methods gate on the SafetyHubLocalPasswordsModule feature and cancel the host's
 * scheduler when it is off.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.password_manager.PasswordManagerUtilBridge;
import org.chromium.chrome.browser.password_manager.PasswordStoreBridge;
import org.chromium.components.prefs.PrefService;

/** Handles the credentials leak and weak local passwords for the Safety Hub module. */
public final class SafetyHubLocalPasswordsHandler implements PanelCallbacks, Releasable2 {

    public LocalPasswordsMediator mPasswordsMediator;
    public PrefService mPrefService;
    public LocalPasswordsModuleHost mModuleHost;
    public PasswordStoreBridge mPasswordStoreBridge;
    public ObserverList2 mCallbacks;
    public int mBreachedCount;
    public int mReusedCount;
    public int mWeakCount;
    /**
     * Last computed state code; it stays 0 until the first full update runs.
     */
    public byte mState;
    public boolean mIsPrefsReady;
    public boolean mIsPasswordStoreReady;

    @Override
    public final void onPrefsReady() {
        mIsPrefsReady = true;
        // Whichever readiness callback arrives second triggers the first real update; the earlier
        // one returns without effect.
        updateLocalPasswordsState();
    }

    public final boolean isLocalPasswordsModuleEligible() {
        LocalPasswordsModuleHost moduleHost = mModuleHost;
        ModuleTaskScheduler scheduler = moduleHost.scheduler;
        FeatureState featureState = FeatureFlags.DEFAULT_STATE;
        boolean eligible;
        if (!FeatureLookup.INSTANCE.isEnabled("SafetyHubLocalPasswordsModule")) {
            scheduler.cancel();
            eligible = false;
        } else {
            HostTask task = new HostTask((byte) 2);
            task.host = moduleHost;
            // Returns whatever trySchedule reports for a task of kind 2; with the feature off, the
            // result is false after cancelling.
            eligible = scheduler.trySchedule(task);
        }
        return eligible;
    }

    @Override
    public final void onPrefsDestroyed() {}

    public final void scheduleLocalPasswordsCheck() {
        LocalPasswordsModuleHost moduleHost = mModuleHost;
        ModuleTaskScheduler scheduler = moduleHost.scheduler;
        FeatureState featureState = FeatureFlags.DEFAULT_STATE;
        if (!FeatureLookup.INSTANCE.isEnabled("SafetyHubLocalPasswordsModule")) {
            scheduler.cancel();
        } else {
            // Uses the same feature gate as the eligibility check, but schedules a task of kind 1
            // and reports nothing back.
            HostTask task = new HostTask((byte) 1);
            task.host = moduleHost;
            scheduler.schedule(task);
        }
    }

    public final void updateLocalPasswordsState() {
        PrefService prefService = mPrefService;
        if (!mIsPrefsReady || !mIsPasswordStoreReady) {
            return;
        }

        // Update counts for data breaches, reused and weak passwords.
        mBreachedCount = prefService
                .c("profile.safety_hub_local_breached_credentials_count");
        mReusedCount = prefService
                .c("profile.safety_hub_reused_local_credentials_count");
        mWeakCount = prefService
                .c(
                        "profile.safety_hub_local_weak_credentials_count");

        PasswordStoreBridge passwordStoreBridge = mPasswordStoreBridge;
        int state;
        // Any other result, including the -1 used when PasswordManagerUtilBridge.a() is false,
        // falls through to the count checks.
        if ((PasswordManagerUtilBridge.a() ? N.IJ(10, passwordStoreBridge.a) : -1) == 0) {
            state = 1;
        } else {
            int breachedCount = mBreachedCount;
            // Breached passwords take precedence over reused and weak ones.
            if (breachedCount == -1) {
                // A breached count of -1 maps to state 0.
                state = 0;
            } else if (breachedCount > 0) {
                state = 2;
            } else if (FeatureFlags.WEAK_AND_REUSED_PASSWORDS.isEnabled()) {
                // Example with the weak-and-reused flag on: breached 0, reused 2 and weak 5 give
                // state 5, since reused is checked before weak. With the flag off, the same counts
                // give 3.
                if (mReusedCount > 0) {
                    state = 5;
                } else if (mWeakCount > 0) {
                    state = 4;
                } else {
                    state = 3;
                }
            } else {
                state = 3;
            }
        }
        mState = (byte) state;

        // Observers receive the new state on every update, even when it is unchanged.
        ObserverIterator it = new ObserverIterator(mCallbacks);
        while (it.hasNext()) {
            ((LocalPasswordsStateObserver) it.next()).onLocalPasswordsStateChanged(mState);
        }
    }

    @Override
    public final void onPasswordStoreReady() {
        mIsPasswordStoreReady = true;
        updateLocalPasswordsState();
    }

    @Override
    public final void onPasswordStoreDestroyed() {}
}
