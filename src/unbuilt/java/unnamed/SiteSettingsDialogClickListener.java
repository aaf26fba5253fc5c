/*
 * Handles the dialog's click by reading its radio buttons. It writes either a geolocation setting
 * for the fragment's selected site or a content setting for permissionType. For one category it
 * also records a desktop-site histogram, then refreshes the fragment and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import org.chromium.components.browser_ui.site_settings.GeolocationSetting;
import org.chromium.components.browser_ui.site_settings.SingleCategorySettings;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescription;
import org.chromium.content_public.browser.BrowserContextHandle;

public final class SiteSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public LinearLayout dialogView;
    public BrowserContextHandle browserContext;
    public SiteEntry permissionsBridge;
    public int permissionType;
    public SingleCategorySettings fragment;
    public RadioButtonWithDescription selectedRadio;
    public boolean hasDescriptionGroup;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SingleCategorySettings fragment = this.fragment;
        RadioButtonWithDescription selectedRadio = this.selectedRadio;
        boolean hasDescriptionGroup = this.hasDescriptionGroup;
        SiteEntry permissionsBridge = this.permissionsBridge;
        LinearLayout dialogView = this.dialogView;
        BrowserContextHandle browserContext = this.browserContext;
        int permissionType = this.permissionType;
        PreferenceHierarchyRegistrar registrar =
                SingleCategorySettings.PREFERENCE_REGISTRAR;
        // A checked button gives 2 >>> 1 = 1; an unchecked one gives 2 >>> 0 = 2.
        int newSetting = 2 >>> (selectedRadio.radioButton.isChecked() ? 1 : 0);
        // With the description group, newSetting is not written but is still used for the
        // histogram below.
        if (hasDescriptionGroup) {
            RadioButtonWithDescription adjust =
                    (RadioButtonWithDescription) dialogView.findViewById(2130772238);
            RadioButtonWithDescription stopSharing =
                    (RadioButtonWithDescription)
                            dialogView.findViewById(2130774716);
            int adjustSetting = 2 >>> (adjust.radioButton.isChecked() ? 1 : 0);
            // Stop sharing takes the adjust value when checked and 2 otherwise. For example,
            // adjust checked with stop sharing unchecked gives GeolocationSetting(1, 2).
            int stopSharingSetting = stopSharing.radioButton.isChecked() ? adjustSetting : 2;
            GeolocationSetting geolocationObj =
                    new GeolocationSetting(adjustSetting, stopSharingSetting);
            permissionsBridge
                    .getPermission(5)
                    .setSetting(fragment.selectedSite.origin, geolocationObj);
        } else {
            // Without the description group, the single selection is written for permissionType in
            // the browser context.
            permissionsBridge.setContentSetting(browserContext, permissionType, newSetting);
        }

        // Only category type 23 records a histogram, true when newSetting is 1. The host prefix
        // check picks which of the two histograms is used.
        if (fragment.category.type == 23) {
            boolean useDesktopSite = newSetting == 1;
            String origin = permissionsBridge.address.host;
            if (origin.startsWith("")) {
                HistogramRecorder.recordBoolean(
                        "Android.RequestDesktopSite.DomainSettingChanged", useDesktopSite);
            } else {
                HistogramRecorder.recordBoolean(
                        "Android.RequestDesktopSite.SubDomainSettingChanged", useDesktopSite);
            }
        }

        // Permissions are refreshed before the dialog is dismissed.
        fragment.refreshPermissions();
        dialog.dismiss();
    }
}
