/*
 * Listener for autofill entity actions on a settings screen. Add and update requests look up the
 * EntityDataManager for the controller's profile and forward to native code, returning quietly
 * when there is none. The third callback opens either a help page or the wallet app, and falls
 * back to the app's web page.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.chromium.chrome.browser.autofill.autofill_ai.EntityDataManager;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.components.autofill.autofill_ai.EntityInstance;

public final class EntityAutofillCallbacks
implements EntityInstanceListener {
    public AutofillAiSettingsController controller;

    @Override
    public final void onEntityAdded(EntityInstance entityInstance) {
        EntityDataManager manager = EntityDataManagerProvider.getForProfile(this.controller.fragment.profile);
        if (manager == null) return;
        String entityId = entityInstance.e.a;
        // The entity's identifier goes to native code together with the manager's handle.
        N.VJO(19, manager.V, entityId);
    }

    @Override
    public final void onEntityUpdated(EntityInstance entityInstance, int n, byte[] data) {
        EntityDataManager manager = EntityDataManagerProvider.getForProfile(this.controller.fragment.profile);
        if (manager == null) return;
        // The callback keeps a reference back to this listener so that the native result can reach
        // it.
        EntityUpdateCallback callback = new EntityUpdateCallback((byte)0);
        callback.owner = this;
        N.VIIJOOO(0, n, 2132019272, manager.V, entityInstance, data, callback);
    }

    @Override
    public final void onLoadingChanged(boolean openHelp) {
        // Despite the method name, the flag chooses the target: true opens the help page and false
        // opens the wallet app. A null context does nothing.
        Context context = this.controller.fragment.V0();
        if (context == null) return;
        if (openHelp) {
            CustomTabActivity.x3(context, "https://support.google.com/wallet?p=private_use_across_google");
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent().setClassName("com.google.android.apps.walletnfcrel", "com.google.commerce.tapandpay.android.wallet.WalletActivity");
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a Context that may
        // not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Fall back to the web page when the Wallet app is not installed.
        if (packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            CustomTabActivity.x3(context, "https://wallet.google.com/wallet/passes");
            return;
        }
        context.startActivity(intent);
    }
}
