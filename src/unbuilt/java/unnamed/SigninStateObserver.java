/*
 * Observer contract for sign-in state. Implementers must supply readiness, error and warning
 * codes, account lookups, lifecycle hooks and token delivery. Hooks for account info, sign-out,
 * sync, state change and skipping have defaults.
 */
package unnamed;

import org.chromium.components.signin.base.AccountInfo;
import org.chromium.google_apis.gaia.CoreAccountId;

public interface SigninStateObserver {
    boolean isReady();

    void onErrorCode(int code);

    default void onAccountInfoChanged(AccountInfo accountInfo, SigninFlowState flowState) {
    }

    default void onSignedOut() {
    }

    /**
     * Returns false unless overridden, so by default no update is skipped.
     */
    default boolean shouldSkipUpdate() {
        return false;
    }

    void onWarningCode(int code);

    void onRefreshRequested();

    default void onSyncEnabledChanged(boolean enabled) {
    }

    default void onStateChanged(int state) {
    }

    AccountStateResult getAccountState();

    void onAccountIdChanged(CoreAccountId accountId);

    void onProgressUpdated(int progress, int total);

    void onPaused();

    void onResumed();

    AccountRef getPrimaryAccount();

    AccountRef getSecondaryAccount();

    AccountRef getPendingAccount();

    void onDestroyed();

    boolean isEnabled();

    void onTokenReceived(String apiKey);
}
