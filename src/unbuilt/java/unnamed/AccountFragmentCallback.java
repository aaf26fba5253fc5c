/*
 * Handles an Intent result for an account settings fragment, but only when both m1 and l1 return
 * true. A non-null intent goes to X1, and a null one sends the fragment's activity to
 * ActivityFallback.handle. Afterwards a nonzero k1 triggers settings navigation for the fragment.
 */
package unnamed;

import android.content.Intent;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.chrome.browser.sync.settings.AccountManagementFragment;

public final class AccountFragmentCallback implements Callback {
    public AccountManagementFragment fragment;

    @Override
    public final void onResult(Object result) {
        AccountManagementFragment fragment = this.fragment;
        Intent intent = (Intent) result;
        if (fragment.m1() && fragment.l1()) {
            if (intent != null) {
                fragment.X1(intent);
            } else {
                ActivityFallback.handle(fragment.getActivity());
            }
            if (fragment.k1 != 0) {
                SettingsNavigationFactory.a(fragment.M1()).c(fragment);
            }
        }
    }

}
