/*
 * Answers settings questions for Autofill AI entity types. It reports whether a type is available,
 * adds or removes an info entry when autofill is disabled for the profile, decides whether a
 * wallet-disabled banner shows, and opens an entity's detail view. Most answers combine native
 * queries on the profile's EntityDataManager handle with feature flags read from
 * ChromeFeatureList. The callbacks object built in the constructor points back at this controller
 * and goes to each AutofillAiEntityPresenter that showEntityDetails creates and stores in
 * coordinator.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.PreferenceScreen;

import org.chromium.chrome.browser.autofill.AutofillClientProviderUtils;
import org.chromium.chrome.browser.autofill.autofill_ai.EntityDataManager;
import org.chromium.chrome.browser.autofill.settings.AutofillAiBaseFragment;
import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.autofill.autofill_ai.DetailsForUpsertPass;
import org.chromium.components.autofill.autofill_ai.EntityInstance;
import org.chromium.components.autofill.autofill_ai.EntityMetadata;
import org.chromium.components.autofill.autofill_ai.EntityType;
import org.chromium.components.prefs.PrefChangeRegistrar;
import org.chromium.ui.modelutil.PropertyModel;

public final class AutofillAiSettingsController {
    public final AutofillAiBaseFragment fragment;
    public final AutofillAiBaseFragment mSecondaryFragment;
    public final AutofillAiDataProvider dataProvider;
    public final EntityAutofillCallbacks callback;
    public ReauthenticatorBridge reauthBridge;
    public PrefChangeRegistrar mPrefChangeRegistrar;
    public AutofillAiEntityPresenter coordinator;

    public AutofillAiSettingsController(AutofillAiBaseFragment fragment, AutofillAiBaseFragment secondaryFragment, AutofillAiDataProvider dataProvider) {
        // The callbacks are wired to this controller here, so every presenter built later in
        // showEntityDetails reports back to the same controller.
        EntityAutofillCallbacks callbacks = new EntityAutofillCallbacks();
        callbacks.controller = this;
        this.callback = callbacks;
        this.fragment = fragment;
        this.mSecondaryFragment = secondaryFragment;
        this.dataProvider = dataProvider;
    }

    public static void updateDisabledSettingsInfo(PreferenceRegistry preferenceRegistry, Profile profile, String group) {
        if (AutofillClientProviderUtils.isAutofillDisabled(profile)) {
            // Looking for an existing entry first keeps repeated calls from adding a duplicate
            // under the same group and key.
            if (preferenceRegistry.find(group, "disabled_settings_info") == null) {
                FeatureState featureState = FeatureStateHolder.state;
                // Only the second resource ID depends on the AutofillAiWithDataSchema flag.
                preferenceRegistry.addInfo(
                    2132018401,
                    ChromeFeatureList.timeoutFlag.isEnabled("AutofillAiWithDataSchema")
                            ? 2132018402
                            : 2132018400,
                    group,
                    "disabled_settings_info");
            }
        } else {
            // When autofill is no longer disabled the entry is removed, so each call brings the
            // entry in line with the current state.
            preferenceRegistry.remove(group, "disabled_settings_info");
        }
    }

    public static void addDisabledSettingsPreference(ChromeBaseSettingsFragment fragment, PreferenceScreen screen, int position) {
        // Unlike updateDisabledSettingsInfo, this method removes nothing when autofill is enabled
        // and does not check for an existing entry before adding one.
        if (AutofillClientProviderUtils.isAutofillDisabled(fragment.profile)) {
            Context context = fragment.Y0.a;
            InfoPreference pref = new InfoPreference(context);
            // This is the same "disabled_settings_info" string that updateDisabledSettingsInfo
            // looks up and removes by.
            pref.T("disabled_settings_info");
            pref.Z(2132018401);
            FeatureState featureState = FeatureStateHolder.state;
            pref.X(
                    ChromeFeatureList.timeoutFlag.isEnabled("AutofillAiWithDataSchema")
                            ? 2132018402
                            : 2132018400);
            pref.actionText = fragment.Z0().getString(2132018399);
            pref.w();
            pref.actionResId = 2131297298;
            InfoClickListener onClickListener =
                    new InfoClickListener();
            // The listener keeps the caller's context and position for use when the action is
            // clicked.
            onClickListener.context = context;
            onClickListener.position = position;
            pref.actionListener = onClickListener;
            screen.g0(pref);
        }
    }

    public static boolean shouldShowWalletDisabledBanner(Profile profile) {
        EntityDataManager entityDataManager = EntityDataManagerProvider.getForProfile(profile);
        // The null check on the manager comes before any use of its native handle. The banner is
        // also suppressed when the first native query returns true.
        if (AutofillClientProviderUtils.isAutofillDisabled(profile)
                || entityDataManager == null
                || N.ZJ(20, entityDataManager.nativeHandle)) {
            return false;
        }
        FeatureState featureState = FeatureStateHolder.state;
        // With the AutofillAiShowWalletDisabledBanner flag off, the banner is never shown,
        // whatever the native state.
        if (!ChromeFeatureList.timeoutFlag.isEnabled("AutofillAiShowWalletDisabledBanner")) {
            return false;
        }
        return N.ZJ(12, entityDataManager.nativeHandle);
    }

    public final Context getContext() {
        return this.fragment.Y0.a;
    }

    public final AutofillAiAvailability getAvailability(int entityType) {
        ChromeBaseSettingsFragment chromeBaseSettingsFragment = this.fragment;
        EntityDataManager entityDataManager = EntityDataManagerProvider.getForProfile(chromeBaseSettingsFragment.profile);
        AutofillAiAvailability availability = AutofillAiAvailability.UNAVAILABLE;
        // Without a manager, or with autofill disabled for the profile, the type is UNAVAILABLE
        // before any native query runs.
        if (entityDataManager == null || AutofillClientProviderUtils.isAutofillDisabled(chromeBaseSettingsFragment.profile)) {
            return availability;
        }
        // A true result here makes the type BLOCKED, ahead of every flag and preference check.
        if (N.ZIJ(3, entityType, entityDataManager.nativeHandle)) {
            return AutofillAiAvailability.BLOCKED;
        }
        FeatureState featureState = FeatureStateHolder.state;
        // Because && binds tighter than ?:, with AutofillAiAvailableByDefault off both the ZIJ(4)
        // and ZJ(13) queries must be true. An eligible type is ENABLED or DISABLED according to
        // the PrefServiceBridge call with dataProvider.prefName. An ineligible type falls back to
        // UNAVAILABLE.
        return (ChromeFeatureList.timeoutFlag.isEnabled("AutofillAiAvailableByDefault")
                        ? N.ZIJ(2, entityType, entityDataManager.nativeHandle)
                        : N.ZIJ(4, entityType, entityDataManager.nativeHandle)
                                && N.ZJ(13, entityDataManager.nativeHandle))
                ? PrefServiceBridge.forProfile(chromeBaseSettingsFragment.profile).b(this.dataProvider.prefName)
                        ? AutofillAiAvailability.ENABLED
                        : AutofillAiAvailability.DISABLED
                : availability;
    }

    public final void showEntityDetails(EntityInstance entityInstance) {
        DetailsForUpsertPass detailsForUpsertPass;
        AutofillAiBaseFragment autofillAiBaseFragment = this.fragment;
        EntityDataManager entityDataManager = EntityDataManagerProvider.getForProfile(autofillAiBaseFragment.profile);
        EntityMetadata entityMetadata = entityInstance.e;
        EntityType entityType = entityInstance.b;
        // TextUtils.isEmpty treats null and the empty string alike, so either one allows pass
        // details to be loaded.
        boolean noMetadataValue = TextUtils.isEmpty(entityMetadata.a);
        boolean loadPassDetails = false;
        if (entityDataManager != null && noMetadataValue) {
            FeatureState featureState = FeatureStateHolder.state;
            if (ChromeFeatureList.timeoutFlag.isEnabled("AutofillEnableWalletDisclosureNoticePublicPass")) {
                int typeValue = entityType.a;
                int instanceValue = entityInstance.a;
                long handle = entityDataManager.nativeHandle;
                // A zero native handle skips the native check and leaves pass details unloaded.
                if (handle != 0 && N.ZIIJ(typeValue, instanceValue, handle)) {
                    loadPassDetails = true;
                }
            }
        }
        if (loadPassDetails) {
            // loadPassDetails is true only when entityDataManager was non-null, so reading its
            // handle here cannot hit a null manager.
            detailsForUpsertPass =
                    (DetailsForUpsertPass) N.OIJ(1, entityType.a, entityDataManager.nativeHandle);
            if (detailsForUpsertPass == null) {
                // When no details come back, the caller's EntityInstance is changed in place: its
                // a field is set to 0 before the presenter receives it.
                entityInstance.a = 0;
            }
        } else {
            detailsForUpsertPass = null;
        }
        AutofillAiEntityPresenter autofillAiEntityPresenter =
                new AutofillAiEntityPresenter(
                        autofillAiBaseFragment.getActivity(), this.callback, autofillAiBaseFragment.profile, entityInstance, detailsForUpsertPass);
        // Each call replaces the presenter stored by the previous call.
        this.coordinator = autofillAiEntityPresenter;
        PropertyModel propertyModel = autofillAiEntityPresenter.sharedState.model;
        autofillAiEntityPresenter.propertyModel = propertyModel;
        EntityDetailsViewBinder descriptor =
                new EntityDetailsViewBinder();
        // The presenter's shared model is bound to its footerCoordinator through a new
        // EntityDetailsViewBinder. VISIBLE is set to true only after that binding exists.
        PropertyBinding.bind(propertyModel, autofillAiEntityPresenter.footerCoordinator, descriptor, true);
        autofillAiEntityPresenter.propertyModel.o(EntityDetailsProperties.VISIBLE, true);
    }
}
