/*
 * Gathers site-settings helpers around one profile. Static checks map numeric feature ids to flag,
 * command-line or device queries. Instance methods forward work to native calls, a lazily built
 * data model, and a per-profile dialog manager. The constructor stores the context and profile and
 * wraps the profile in a ProfileHolder2, which isNativeFlagEnabled reads later.
 */
package unnamed;

import J.N;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import org.chromium.base.Callback;
import org.chromium.base.CommandLine;
import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.permissions.PermissionUtil;
import org.chromium.ui.display.DisplayAndroidManager;

public final class SiteSettingsHelper {
    public FaviconCache mHelperLauncher;
    public final Context mContext;
    public ActorTaskManager mPermissionHelper;
    public NonClickablePreferenceController mDataModel;
    public final Profile mProfile;

    public final ProfileHolder2 mSettingsBridge;

    public static boolean isBrowsingDataModelEnabled() {
        return FeatureFlags5.flagsInstance.isEnabled("BrowsingDataModel");
    }

    public static boolean isFeatureEnabled(int featureId) {
        // Ids without a case below keep this default, so for example isFeatureEnabled(2) returns
        // true.
        boolean result = true;

        switch (featureId) {
            case 1:
                result = SubresourceFilterFlags.flagsInstance
                        .isEnabled("SubresourceFilter");
                break;

            case 5:
                // Enabled by the command-line switch rather than by a feature flag.
                result = CommandLine.d.c("enable-experimental-web-platform-features");
                break;

            case 19:
                result = FeatureFlagHolder.flagsInstance.isEnabled(
                        "WebBluetoothNewPermissionsBackend");
                break;

            case 22:
                result = FeatureFlags5.flagsInstance.isEnabled(
                        "DarkenWebsitesCheckboxInThemesSetting");
                break;

            case 23:
                // Reports enabled only when DeviceInfo.e() is false.
                result = !DeviceInfo.e();
                break;

            case 24:
                result = FeatureFlagHolder.flagsInstance.isEnabled(
                        "FedCm");
                break;

            case 30:
                result = PermissionUtil.b();
                break;

            case 34:
                // Both the display topology flag and DisplayAndroidManager availability must hold;
                // if either is false, the result stays false.
                result = false;

                if (yn4.displayTopologyFlag
                        .isEnabled()) {
                    if (DisplayAndroidManager.isDisplayTopologyAvailable()) {
                        result = true;
                    }
                }

                break;

            case 35:
                result = FeatureFlags5.flagsInstance.isEnabled(
                        "AutoPictureInPictureAndroid");
                break;

            // Ids 36 and 37 share the same flag.
            case 36:
            case 37:
                result = FeatureFlags5.flagsInstance.isEnabled(
                        "LocalNetworkAccessChecks");
                break;

            case 38:
                result = FeatureFlagHolder.flagsInstance.isEnabled(
                        "WebHID");
                break;
        }

        return result;
    }

    public final void fetchSettings(Callback callback) {
        // The callback travels inside the request rather than as its own argument to N.VOO.
        DataRequest dataRequest = new DataRequest((byte) 1);
        dataRequest.callback = callback;
        N.VOO(
                5,
                mProfile,
                dataRequest);
    }

    public final PreferenceCondition getDataModel() {
        PreferenceCondition dataModel = mDataModel;
        // Created on the first call and cached, so later calls return the same controller for this
        // profile.
        if (dataModel == null) {
            dataModel = new NonClickablePreferenceController(mProfile);
            mDataModel = (NonClickablePreferenceController) dataModel;
        }
        return dataModel;
    }

    public final boolean isNativeFlagEnabled() {
        // Reads the profile through mSettingsBridge, which the constructor fills with the same
        // profile as mProfile.
        return N.ZO(
                53,
                mSettingsBridge.profile);
    }

    public final void showDialog(FragmentActivity fragmentActivity, int resId) {
        // The text is resolved from resId through the activity, and null is passed as the third
        // argument.
        DialogManager.forProfile(mProfile).show(
                fragmentActivity,
                fragmentActivity.getString(resId),
                null);
    }

    public final void showHelpDialog(FragmentActivity fragmentActivity) {
        // The UsePLinkInHelp flag picks which of the two string resources becomes the dialog text.
        showDialog(fragmentActivity, FeatureFlags5.flagsInstance.isEnabled(
                "UsePLinkInHelp") ? 2132019776 : 2132019775);
    }

    public SiteSettingsHelper(Context context, Profile profile) {
        mContext = context;
        mProfile = profile;
        ProfileHolder2 holder = new ProfileHolder2();
        holder.profile = profile;
        mSettingsBridge = holder;
    }
}
