/*
 * Supplier that performs the action selected by host.action, then records a histogram and returns
 * 1. Depending on the code, it launches AccountSettingsNavigator for the primary account, opens
 * ManageSyncSettings, starts one of two trusted-vault requests whose results go to sign-in
 * callbacks, opens a help page in a custom tab, or shows an identity error through
 * IdentityErrorUtils. Codes without a case do nothing before the histogram.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.function.Supplier;

import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.chrome.browser.sync.settings.ManageSyncSettings;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.components.sync.SyncService;
import org.chromium.components.trusted_vault.TrustedVaultClient;

public final class ManageSyncAction implements Supplier {
    public ManageSyncHost host;

    @Override
    public final Object get() {
        ManageSyncHost configuration = this.host;
        TrustedVaultClient trustedVaultClient = configuration.trustedVaultClient;
        SyncService syncService = configuration.syncService;
        IdentityManager identityManager = configuration.identityManager;
        Activity activity = configuration.activity;
        int action = configuration.action;
        // Some codes share a branch: 2 and 10, 3 and 4, 5 and 6; codes 0, 7 to 9 and 13 or higher
        // fall to default.
        switch (action) {
            case 1:
                CoreAccountInfo accountInfo = identityManager.getPrimaryAccountInfo();
                // Without a primary account the action is skipped, but the histogram below is
                // still recorded.
                if (accountInfo != null) {
                    AccountSettingsNavigator.instance.launch(accountInfo.a, activity, null);
                }
                break;
            case 2:
            case 10:
                Context context = AppContextHolder.context;
                // The application context from AppContextHolder is used here, not the activity.
                SettingsNavigationFactory.a.k(context, ManageSyncSettings.class, null, false);
                break;
            case 3:
            case 4:
                AccountInfo accountInfo2 = identityManager.getPrimaryAccountInfo();
                if (accountInfo2 != null) {
                    // The 3/4 branch calls trustedVaultClient.a.a and the 5/6 branch calls a.b;
                    // the two differ only in that call and in the callback variant bytes (1 and 0
                    // versus 2 and 1).
                    PendingResult promise = trustedVaultClient.a.a(accountInfo2);
                    SignInSuccessCallback callback = new SignInSuccessCallback((byte) 1);
                    // The success callback is handed the whole host configuration.
                    callback.host = configuration;
                    promise.addCallbacks(callback, new SignInFailureCallback((byte) 0));
                }
                break;
            case 5:
            case 6:
                accountInfo2 = identityManager.getPrimaryAccountInfo();
                if (accountInfo2 != null) {
                    PendingResult promise = trustedVaultClient.a.b(accountInfo2);
                    SignInSuccessCallback callback = new SignInSuccessCallback((byte) 2);
                    callback.host = configuration;
                    promise.addCallbacks(callback, new SignInFailureCallback((byte) 1));
                }
                break;
            case 11:
                syncService.t(1);
                CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder();
                builder.setShowTitle(true);
                // A custom-tab intent with the title shown is pointed at the help page, passed
                // through IntentHelper, then pinned to this app's own package, so only this app's
                // components can handle it.
                Intent intent = builder.build().intent;
                String uri = "https://support.google.com/chrome?p=manage_bookmarks_android";
                Uri parse = Uri.parse(uri);
                intent.setData(parse);
                Intent safeIntent = IntentHelper.createIntent(activity, intent);
                safeIntent.setPackage(activity.getPackageName());
                safeIntent.putExtra("com.android.browser.application_id", activity.getPackageName());
                FlagUtil.addFlags(safeIntent);
                FlagUtil.startActivity(activity, safeIntent, null);
                break;
            case 12:
                IdentityErrorUtils.showError(activity, syncService);
                break;
            default:
                break;
        }
        // The name is the fixed prefix plus the suffix messageSuffix returns for the action, and
        // it is recorded after every branch, default included.
        String histogramName = "Sync.IdentityErrorMessage".concat(IdentityErrorUtils.messageSuffix(action));
        HistogramRecorder.recordEnumeration(2, 3, histogramName);
        return 1;
    }

}
