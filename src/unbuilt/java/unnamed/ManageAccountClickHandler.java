/*
 * Runnable whose kind byte picks an account action for an AccountManagementFragment. Kind 0 opens
 * sync settings for the fragment's activity. Any other kind logs a manage-account click event and
 * opens the account page through CustomTabLauncher.openUrlInBrowser.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.sync.settings.AccountManagementFragment;

public final class ManageAccountClickHandler implements Runnable {
    /**
     * Fixed at construction; fragment must be assigned before run is called.
     */
    public final byte kind;
    public AccountManagementFragment fragment;

    public ManageAccountClickHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AccountManagementFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                BaseSearchIndexer logger = AccountManagementFragment.q1;
                SyncServiceHelper.openSyncSettings(fragment.getActivity());
                break;
            }
            default: {
                BaseSearchIndexer logger = AccountManagementFragment.q1;
                Context context = fragment.V0();
                CustomTabLauncher ctrl = fragment.h1;
                EventLogger.logEvent("SyncPreferences_ManageGoogleAccountClicked");
                ctrl.getClass();
                CustomTabLauncher.openUrlInBrowser(context, "https://myaccount.google.com/smartlink/home");
                break;
            }
        }
    }
}
