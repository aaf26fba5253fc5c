/*
 * Runnable that calls k2() on the fragment assigned to it; fragment must be set before run, or the
 * call throws.
 */
package unnamed;

import org.chromium.chrome.browser.autofill.settings.FinancialAccountsManagementFragment;

public final class FinancialAccountsRefreshTask implements Runnable {
    public FinancialAccountsManagementFragment fragment;

    @Override
    public void run() {
        FinancialAccountsManagementFragment fragment = this.fragment;
        FinancialAccountsCompanion companion = FinancialAccountsManagementFragment.p1;
        fragment.k2();
    }
}
