/*
 * Performs one of several sync settings actions on a ManageSyncSettings screen, chosen by an
 * action byte fixed at construction. Actions 0 and 5 call methods on the screen itself, and action
 * 1 opens a new incognito window or a new tab page. Actions 2 and 3 open web pages in a browser,
 * and action 4 opens sync settings for the screen's activity. Any other value runs the passphrase
 * flow, which shows a password dialog, launches an account action or shows a passphrase-type
 * dialog, depending on the sync service's state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.chrome.browser.sync.settings.ManageSyncSettings;
import org.chromium.chrome.browser.sync.ui.PassphraseDialogFragment;
import org.chromium.chrome.browser.sync.ui.PassphraseTypeDialogFragment;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.content_public.browser.LoadUrlParams;

public final class SyncSettingsActionRunnable implements Runnable {
    public ManageSyncSettings settings;
    public final byte actionType;

    public SyncSettingsActionRunnable(byte actionType) {
        this.actionType = actionType;
    }

    // Runs the settings action selected by the action type given at construction.
    @Override
    public final void run() {
        byte action = this.actionType;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        ManageSyncSettings settings = this.settings;
                        if (action != 4) {
                            if (action != 5) {
                                GoogleServicesSearchIndexer searchIndexer = ManageSyncSettings.u1;
                                // Nothing happens unless m1.q() is true. Then n() selects the
                                // password dialog; otherwise s() selects the account action, and
                                // failing both, the passphrase-type dialog is shown.
                                if (settings.m1.q()) {
                                    if (settings.m1.n()) {
                                        BooleanTarget booleanTarget = settings.o0;
                                        booleanTarget.getClass();
                                        FragmentTransaction2 transaction = new FragmentTransaction2(booleanTarget);
                                        PassphraseDialogFragment dialog = new PassphraseDialogFragment();
                                        // The dialog receives the settings screen with -1 before
                                        // it is shown through the transaction under the tag
                                        // enter_password.
                                        dialog.V1(-1, settings);
                                        dialog.a2(transaction, "enter_password");
                                        return;
                                    }
                                    if (settings.m1.s()) {
                                        AccountInfo primaryAccountInfo = settings.l2().getPrimaryAccountInfo();
                                        // Without a primary account, nothing is launched and run
                                        // simply returns.
                                        if (primaryAccountInfo != null) {
                                            AccountActionLauncher.launchForAccount(settings, primaryAccountInfo);
                                            return;
                                        }
                                    } else {
                                        BooleanTarget booleanTarget = settings.o0;
                                        booleanTarget.getClass();
                                        FragmentTransaction2 transaction = new FragmentTransaction2(booleanTarget);
                                        // The current passphrase type and whether a custom
                                        // passphrase is allowed are passed to the dialog as bundle
                                        // arguments under fixed keys.
                                        int currentType = settings.m1.B();
                                        boolean customAllowed = settings.m1.a();
                                        PassphraseTypeDialogFragment dialog = new PassphraseTypeDialogFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("arg_current_type", currentType);
                                        bundle.putBoolean("arg_is_custom_passphrase_allowed", customAllowed);
                                        dialog.S1(bundle);
                                        dialog.a2(transaction, "password_type");
                                        dialog.V1(-1, settings);
                                    }
                                }
                            } else {
                                GoogleServicesSearchIndexer searchIndexer = ManageSyncSettings.u1;
                                // Action 5 only delegates to o2 on the settings screen.
                                settings.o2();
                            }
                        } else {
                            GoogleServicesSearchIndexer searchIndexer = ManageSyncSettings.u1;
                            // Action 4 opens sync settings using the activity that hosts the
                            // screen.
                            SyncStatusUtils.openSyncSettings(settings.getActivity());
                        }
                    } else {
                        ChromeBaseSettingsFragment fragment = this.settings;
                        GoogleServicesSearchIndexer searchIndexer = ManageSyncSettings.u1;
                        Context context = fragment.V0();
                        CustomTabLauncher customTabLauncher = fragment.h1;
                        // The click is logged before the account page opens in the browser.
                        EventLogger.logEvent("SyncPreferences_ManageGoogleAccountClicked");
                        customTabLauncher.getClass();
                        CustomTabLauncher.openUrlInBrowser(context, "https://myaccount.google.com/smartlink/home");
                    }
                } else {
                    ChromeBaseSettingsFragment fragment = this.settings;
                    GoogleServicesSearchIndexer searchIndexer = ManageSyncSettings.u1;
                    Context context = fragment.V0();
                    fragment.h1.getClass();
                    // Action 2 opens the data page with the fragment's context, and unlike action
                    // 3 it logs nothing.
                    CustomTabLauncher.openUrlInBrowser(context, "https://chrome.google.com/data");
                }
            } else {
                ComponentFragmentBase componentFragment = this.settings;
                GoogleServicesSearchIndexer searchIndexer = ManageSyncSettings.u1;
                // When incognito is set to open as a window, a window activity is started from the
                // fragment's activity; otherwise the new tab page is loaded through
                // ActivityLauncher.
                if (IncognitoUtils.shouldOpenIncognitoAsWindow()) {
                    ChromeWindowLauncher launcher = TabCreatorManager.getWindowLauncher();
                    FragmentActivity activity = componentFragment.M1();
                    launcher.getClass();
                    ChromeWindowLauncher.startWindowActivity(activity, true, null, null, 14);
                } else {
                    // The new tab page URL is wrapped in a UrlLoader, and fixed launch parameters
                    // are built around it.
                    LoadUrlParams params = new LoadUrlParams("chrome://newtab/", 0);
                    ActivityLauncher.launch(null, ActivityLauncher.createLaunchParams(new UrlLoader(params, null, null), -1, 2, true), null);
                }
            }
        } else {
            ManageSyncSettings settings = this.settings;
            GoogleServicesSearchIndexer searchIndexer = ManageSyncSettings.u1;
            // Action 0 only delegates to n2 on the settings screen.
            settings.n2();
        }
    }
}
