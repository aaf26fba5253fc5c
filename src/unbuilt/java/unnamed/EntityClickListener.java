/*
 * Handles a click on an autofill entity preference, and when the fragment has no context it does
 * nothing. If the labels' e flag is set, it opens a wallet activity, or a custom tab when that
 * intent resolves to no activity, using the label's URL or, when that is empty, a fixed passes
 * URL. Any other entity is looked up natively by the preference key: one without flag f opens
 * directly, while one with it first checks device authentication availability. Unless that check
 * reports 2, the entity goes through a reauthentication bridge whose callback receives it. Every
 * path returns true.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.preference.Preference;

import org.chromium.chrome.browser.autofill.autofill_ai.EntityDataManager;
import org.chromium.chrome.browser.autofill.settings.AutofillAiBaseFragment;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.device_reauth.DeviceAuthAvailabilityCheckerBridge;
import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.autofill.autofill_ai.EntityInstance;
import org.chromium.components.autofill.autofill_ai.EntityInstanceWithLabels;

public final class EntityClickListener implements PreferenceClickListener2 {
    public AutofillAiSettingsController owner;
    public EntityInstanceWithLabels labels;
    public EntityDataManager manager;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        AutofillAiSettingsController controller = this.owner;
        EntityInstanceWithLabels labels = this.labels;
        EntityDataManager manager = this.manager;
        ChromeBaseSettingsFragment settingsFragment = controller.fragment;
        // Same field as the line above, typed as the base fragment that creating the
        // reauthentication bridge needs.
        AutofillAiBaseFragment baseFragment = controller.fragment;
        Context context = settingsFragment.V0();
        if (context != null) {
            if (labels.e) {
                String passUrl = labels.f;
                if (!TextUtils.isEmpty(passUrl)) {
                    PackageManager packageManager = context.getPackageManager();
                    Intent intent = new Intent()
                            .setClassName("com.google.android.apps.walletnfcrel",
                            "com.google.commerce.tapandpay.android.wallet.WalletActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Falls back to a custom tab when the wallet activity cannot be resolved.
                    if (packageManager.queryIntentActivities(intent, 0).isEmpty()) {
                        CustomTabActivity.x3(context, passUrl);
                        return true;
                    }
                    context.startActivity(intent);
                    return true;
                }
                // With an empty pass URL the same intent is tried, and the fallback opens the
                // fixed passes page instead.
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent()
                        .setClassName("com.google.android.apps.walletnfcrel",
                        "com.google.commerce.tapandpay.android.wallet.WalletActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (packageManager.queryIntentActivities(intent, 0).isEmpty()) {
                    CustomTabActivity.x3(context, "https://wallet.google.com/wallet/passes");
                } else {
                    context.startActivity(intent);
                }
            } else {
                String key = preference.g0;
                // A null lookup result leaves the click with no action.
                EntityInstance instance = (EntityInstance) N.OJO(11, manager.V, key);
                if (instance != null) {
                    FeatureInitializer featureInitializer = FeatureInit.instance;
                    // The DeviceReauthRefactor flag decides where availability comes from and when
                    // the bridge gets created.
                    boolean reauthRefactorEnabled = zn4.b.j("DeviceReauthRefactor");
                    if (!instance.f) {
                        controller.openEntity(instance);
                    } else {
                        int availability;
                        // Without the flag the bridge is created lazily, cached on the controller
                        // for later clicks, and then asked for availability.
                        if (!reauthRefactorEnabled) {
                            ReauthenticatorBridge bridge = controller.reauthBridge;
                            if (bridge == null) {
                                bridge = ReauthenticatorBridge.a(baseFragment.getActivity(), baseFragment.g1, 1);
                                controller.reauthBridge = bridge;
                            }
                            availability = bridge.c();
                        } else {
                            availability = DeviceAuthAvailabilityCheckerBridge.a();
                        }
                        // Availability 2 opens the entity without reauthentication; any other
                        // value requests it.
                        if (availability == 2) {
                            controller.openEntity(instance);
                        } else {
                            // With the flag on, availability came from the static checker, so the
                            // bridge may not exist yet and is created here before use.
                            if (reauthRefactorEnabled && controller.reauthBridge == null) {
                                controller.reauthBridge = ReauthenticatorBridge.a(baseFragment.getActivity(), baseFragment.g1, 1);
                            }
                            ReauthenticatorBridge bridge = controller.reauthBridge;
                            // The callback carries the controller and the entity into the bridge's
                            // result handling.
                            ReauthResultCallback callback = new ReauthResultCallback();
                            callback.controller = controller;
                            callback.entity = instance;
                            bridge.d(callback);
                        }
                    }
                }
            }
        }
        return true;
    }
}
