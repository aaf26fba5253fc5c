/*
 * Forwards account-state changes to the controller, storing 2 when an account is set and 1
 * otherwise.
 */
package unnamed;

import org.chromium.components.signin.base.CoreAccountInfo;

public final class AccountStateListener implements AccountCallback {
    public AccountStateController controller;

    @Override
    public final void onAccountStateChanged(boolean isSet, CoreAccountInfo info) {
        int newState = isSet ? 2 : 1;
        AccountStateController controller = this.controller;
        // The state is written before refresh, so refresh reads the new value.
        controller.state = (byte)newState;
        controller.refresh();
    }
}
