/*
 * Listener for primary-account changes, account reloads, primary-account sets, account updates and
 * sign-out. Every method defaults to doing nothing, so an implementer overrides only the events it
 * needs.
 */
package unnamed;

import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.PrimaryAccountChangeEvent;

public interface AccountObserver {
    default void onPrimaryAccountChanged(PrimaryAccountChangeEvent eventDetails) {}

    default void onAccountsReloaded() {}

    default void onPrimaryAccountSet(CoreAccountInfo account) {}

    default void onAccountUpdated(AccountInfo info) {}

    default void onAccountSignedOut() {}
}
