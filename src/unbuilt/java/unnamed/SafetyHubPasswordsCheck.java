/*
 * Computes a state byte for password checks from three credential counts, the identity manager's
 * f() check and password sync, and pushes it to every registered StateSink. initialize adds this
 * object to the holder's observers, passes it to signinManager.c and creates a PasswordStoreBridge
 * only when f() is true. Sign-in, sign-out, password and data callbacks all recompute through
 * updateStateAndNotify, and destroy undoes these registrations and drops every sink.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.password_manager.PasswordManagerUtilBridge;
import org.chromium.chrome.browser.password_manager.PasswordStoreBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.prefs.PrefService;
import org.chromium.components.sync.SyncService;

public final class SafetyHubPasswordsCheck implements PanelCallbacks, Releasable2, SigninStateObserver2 {
    public ProfileKeyedService safetyHubHolder;
    public SigninManager signinManager;
    public SyncHolder syncHolder;
    public PrefService prefService;
    public ObserverList2 observers;
    public Profile profile;
    public PasswordStoreBridge passwordStoreBridge;

    public int breachedCount;
    public int reusedCount;
    public int weakCount;
    public byte state;

    public void destroy() {
        safetyHubHolder.observers.removeObserver(this);
        SigninManager signinManager = this.signinManager;
        // signinManager may be null here, so the call is guarded; initialize uses it without a
        // guard.
        if (signinManager != null) {
            signinManager.l(this);
        }

        // Nulling the field lets a later onSignedIn build a new bridge, since it creates one only
        // when the field is null.
        if (this.passwordStoreBridge != null) {
            this.passwordStoreBridge.b.removeObserver(this);
            this.passwordStoreBridge.b();
            this.passwordStoreBridge = null;
        }
        this.observers.clear();
    }

    @Override
    public void onSignedOut() {
        if (this.passwordStoreBridge != null) {
            this.passwordStoreBridge.b.removeObserver(this);
            this.passwordStoreBridge.b();
            this.passwordStoreBridge = null;
        }
        this.updateStateAndNotify();
    }

    @Override
    public void onSignInAllowedChanged() {
        // Intentionally empty.
    }

    public void initialize() {
        this.safetyHubHolder.observers.addObserver(this);
        Profile profile = this.profile;
        SigninServices services = SigninServices.get();
        services.getClass();
        if (SigninServices.getIdentityManager(profile).f()) {
            this.passwordStoreBridge = new PasswordStoreBridge(profile);
            this.passwordStoreBridge.a(this);
        }

        this.signinManager.c(this);
    }

    @Override
    public void onSignOutAllowedChanged() {
        // Intentionally empty.
    }

    @Override
    public void onPasswordsChanged() {
        this.updateStateAndNotify();
    }

    @Override
    public void onDataChanged() {
        this.updateStateAndNotify();
    }

    @Override
    public void onSignedIn() {
        // The guard avoids a second bridge when initialize already created one.
        if (this.passwordStoreBridge == null) {
            this.passwordStoreBridge = new PasswordStoreBridge(this.profile);
            this.passwordStoreBridge.a(this);
        }
        this.updateStateAndNotify();
    }

    public void updateStateAndNotify() {
        PrefService prefService = this.prefService;
        // The three counts come from the int results of prefService.c for the safety-hub breached,
        // reused and weak keys, and are read fresh on every call.
        this.breachedCount = prefService.c("profile.safety_hub_breached_credentials_count");
        this.reusedCount = prefService.c("profile.safety_hub_reused_credentials_count");
        this.weakCount = prefService.c("profile.safety_hub_weak_credentials_count");

        boolean isPasswordsWeakCheckEnabled = FeatureFlags17.weakPasswordsCheck.isEnabled();

        byte newState;

        Profile profile = this.profile;
        SigninServices services = SigninServices.get();
        services.getClass();
        // When the identity manager's f() is false, the state is 0 and no count is examined.
        if (!SigninServices.getIdentityManager(profile).f()) {
            newState = 0;
        } else {
            SyncHolder syncHolder = this.syncHolder;
            PasswordStoreBridge passwordStoreBridge = this.passwordStoreBridge;
            SyncService syncService = SyncServiceProvider.get(syncHolder.owner);
            // The count stays -1 unless the bridge exists and both the N.ZO and
            // PasswordManagerUtilBridge.a checks pass; -1 never matches the zero-password case
            // below.
            boolean hasPasswordSyncEnabled = passwordStoreBridge != null
                    && N.ZO(48, syncService)
                    && PasswordManagerUtilBridge.a();

            int passwordCount = hasPasswordSyncEnabled
                    ? N.IJ(8, passwordStoreBridge.a)
                    : -1;

            if (passwordCount == 0) {
                newState = 2;
            } else if (this.breachedCount == -1) {
                if (isPasswordsWeakCheckEnabled && this.weakCount == 0 && this.reusedCount == 0) {
                    newState = 7;
                } else {
                    newState = 1;
                }
            } else if (this.breachedCount > 0) {
                newState = 3;
            } else if (isPasswordsWeakCheckEnabled) {
                if (this.reusedCount > 0) {
                    newState = 6;
                } else if (this.weakCount > 0) {
                    newState = 5;
                } else {
                    newState = 4;
                }
            } else {
                newState = 4;
            }
        }

        // Stored before the loop, so a sink that reads this.state sees the value it was passed;
        // every sink is notified even when the state did not change.
        this.state = newState;
        ObserverList2 list = this.observers;
        list.getClass();
        ObserverIterator iterator = new ObserverIterator(list);
        while (iterator.hasNext()) {
            StateSink sink = (StateSink) iterator.next();
            sink.onStateChanged(this.state);
        }
    }
}
