/*
 * One callback class serves four actions on the Autofill AI settings screen, chosen by the mode
 * byte fixed at construction. The state field must be set before onResult runs, because every
 * branch reads it. Mode 0 opens the system autofill-service picker and mode 1 toggles the
 * AI-enabled switch. Mode 2 applies a toggle through the entity data manager, and any other mode
 * changes the preference that requires device reauthentication before sensitive data is viewed.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.autofill.autofill_ai.EntityDataManager;
import org.chromium.chrome.browser.device_reauth.DeviceAuthAvailabilityCheckerBridge;
import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;
import org.chromium.ui.modelutil.PropertyModel;

public final class AutofillAiReauthCallback implements Callback {
    /**
     * Selects the branch in onResult: 0, 1, 2, or any other value for the reauthentication
     * preference.
     */
    public final byte mode;
    public AutofillAiSettingsState state;

    public AutofillAiReauthCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object result) {
        byte b = this.mode;
        AutofillAiSettingsState settingsState = this.state;
        switch (b) {
            case 0:
                View view = (View) result;
                Context context = settingsState.context;
                // The view passed in is not used; only the state's context is needed to start the
                // system settings action.
                Intent intent = new Intent("android.settings.REQUEST_SET_AUTOFILL_SERVICE");
                intent.setData(Uri.parse("package:not.a.package.so.all.providers.show"));
                // NEW_TASK is the flag Android requires when an activity is started from a
                // non-Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                FlagUtil.startActivity(context, intent, null);
                return;
            case 1:
                boolean booleanValue = (Boolean) result;
                // Only a real change is applied: if the model already holds the new value, nothing
                // happens.
                if (settingsState.model.i(AutofillAiProperties.aiEnabled) != booleanValue) {
                    settingsState.model.o(AutofillAiProperties.aiEnabled, booleanValue);
                    BookmarkListener bookmarkManager = (BookmarkListener) settingsState.holder.value;
                    PropertyModel model = (PropertyModel) ((WeakModelRef) settingsState.modelRef).get();
                    // If the holder has no value or the model is no longer reachable through the
                    // weak reference, the state is refreshed at once. Otherwise awaitingRefresh is
                    // set and showContent is called instead of refreshing here.
                    if (bookmarkManager == null || model == null) {
                        settingsState.refreshState();
                        return;
                    }
                    settingsState.awaitingRefresh = true;
                    bookmarkManager.showContent(1, model, false);
                    return;
                }
                return;
            case 2:
                // The Boolean becomes 1 or 0 for the native call; a true return ends the branch
                // without touching the model.
                int booleanValue2 = ((Boolean) result).booleanValue() ? 1 : 0;
                if (N.ZIJ(5, booleanValue2, EntityDataManagerProvider.get(settingsState.profile).V)) {
                    return;
                }
                EntityDataManager manager = EntityDataManagerProvider.get(settingsState.profile);
                FeatureRegistry registry = FeatureFlagsInit.registry;
                // The data-schema entry is shown only when the AutofillAiWithDataSchema flag is
                // on, the native check on the manager passes and isDataSchemaAvailable agrees; any
                // false hides it.
                settingsState.model.o(
                        AutofillAiProperties.dataSchemaEntryVisible,
                        FeatureFlags.checker.isEnabled("AutofillAiWithDataSchema")
                                && N.ZJ(13, manager.V)
                                && settingsState.isDataSchemaAvailable());
                return;
            default:
                boolean booleanValue3 = ((Boolean) result).booleanValue();
                // A value equal to the stored preference is ignored.
                if (booleanValue3
                        == PrefsProvider.get(settingsState.profile)
                                .getBoolean("autofill.autofill_ai.reauth_before_viewing_sensitive_data")) {
                    return;
                }
                FeatureRegistry featureRegistry = FeatureFlagsInit.registry;
                // Without DeviceReauthRefactor the availability check is a method on the
                // reauthenticator, so the reauthenticator is created first if absent.
                if (!FeatureFlags.checker.isEnabled("DeviceReauthRefactor")
                        && settingsState.reauthenticator == null) {
                    settingsState.reauthenticator =
                            ReauthenticatorBridge.a(
                                    settingsState.windowContext, settingsState.profile, 1);
                }
                // With the flag, the check is the static bridge call and the reauthenticator is
                // created only once a reauth is needed. A result other than 2 goes through
                // reauthentication; a result of 2 writes the preference directly.
                if ((FeatureFlags.checker.isEnabled("DeviceReauthRefactor")
                                ? DeviceAuthAvailabilityCheckerBridge.a()
                                : settingsState.reauthenticator.c())
                        != 2) {
                    if (FeatureFlags.checker.isEnabled("DeviceReauthRefactor")
                            && settingsState.reauthenticator == null) {
                        settingsState.reauthenticator =
                                ReauthenticatorBridge.a(
                                        settingsState.windowContext, settingsState.profile, 1);
                    }
                    ReauthenticatorBridge reauthenticator = settingsState.reauthenticator;
                    // The callback is given the owning state and the requested value; this branch
                    // does not write the preference itself.
                    ReauthResultCallback reauthResultCallback = new ReauthResultCallback();
                    reauthResultCallback.owner = settingsState;
                    reauthResultCallback.enabled = booleanValue3;
                    reauthenticator.d(reauthResultCallback);
                    return;
                }
                PrefsProvider.get(settingsState.profile)
                        .setBoolean(
                                "autofill.autofill_ai.reauth_before_viewing_sensitive_data",
                                booleanValue3);
                // The model is set from the preference read back after writing, so it matches what
                // was stored.
                settingsState.model.o(
                        AutofillAiProperties.reauthRequired,
                        PrefsProvider.get(settingsState.profile)
                                .getBoolean(
                                        "autofill.autofill_ai.reauth_before_viewing_sensitive_data"));
        }
    }
}
