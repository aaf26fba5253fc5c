/*
 * Keeps an AccountListMediator in step with account changes. In either mode, an update whose
 * accountId equals the selected account's a field refreshes that account. Only mode 0 reacts to
 * list changes. It picks an empty list when accounts can't be shown, the identity manager's
 * accounts when the flag is on, or the account manager's cached state otherwise, then sets that
 * list and calls notifyState(3).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.signin.base.CoreAccountInfo;

public final class IdentityObserver implements AccountsObserver {
    public final byte mode;
    public AccountListMediator owner;

    public IdentityObserver(byte mode) {
        this.mode = mode;
    }

    private final void refresh() {
    }

    @Override
    public final void onAccountUpdated(AccountUpdate event) {
        AccountListMediator owner = this.owner;
        // Updates for other accounts, or when no account is selected, are ignored.
        if (this.mode != 0) {
            CoreAccountInfo account = owner.selectedAccount;
            if (account != null && account.a.equals(event.accountId)) {
                owner.refreshSelectedAccount();
            }
        } else {
            CoreAccountInfo account = owner.selectedAccount;
            if (account != null && account.a.equals(event.accountId)) {
                owner.refreshSelectedAccount();
            }
        }
    }

    @Override
    public final void onAccountsChanged() {
        if (this.mode == 0) {
            AccountListMediator owner = this.owner;
            List list;
            if (!owner.canShowAccounts()) {
                list = Collections.EMPTY_LIST;
            } else if (FeatureFlags.instance.isEnabled("MakeIdentityManagerSourceOfAccounts")) {
                SigninServices signinServices = SigninServices.get();
                // The profile comes from the mediator's profile supplier, so that supplier must
                // already hold a ProfileHolder at this point.
                Profile profile = ((ProfileHolder) owner.profileProvider.getSupplier().get()).getProfile();
                signinServices.getClass();
                list = SigninServices.getIdentityManager(profile).getAccounts();
            } else {
                list = (List) owner.accountManager.accountsState.value;
            }
            // The list is set before notifyState, so whatever that call triggers already sees the
            // new accounts.
            owner.setAccounts(list);
            owner.notifyState(3);
        }
    }
}
