/*
 * Handles a button press on a SingleWebsiteSettings dialog, with actionType picking the path. Type
 * 0 runs the reset sequence below when the fragment still has an activity, and type 2 only
 * destroys tab state. Type 1, and any other value, sets settings.v1 to null. Types 0 and 2 both
 * end by calling startObserving on settings.o1 when it is set.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import org.chromium.components.browser_ui.settings.ChromeImageViewPreference;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.browser_ui.site_settings.GroupedWebsitesSettings;
import org.chromium.components.browser_ui.site_settings.SingleWebsiteSettings;

public final class SiteDataDialogListener implements DialogInterface.OnClickListener {
    public final byte actionType;
    public SingleWebsiteSettings settings;

    public SiteDataDialogListener(byte type) {
        this.actionType = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.actionType) {
            case 0:
                SingleWebsiteSettings settings = this.settings;
                String[] strArr0 = SingleWebsiteSettings.B1;
                ArrayList permission_preferences = settings.r1;
                // Without an attached activity the reset is skipped, but the row below is still
                // asked to start observing.
                if (settings.getActivity() != null) {
                    int cookie_type = 0;
                    // Indices 0 through 116 inclusive are tried, and only those for which s2
                    // returns a string reach y2.
                    while (cookie_type <= 116) {
                        String permission_string = SingleWebsiteSettings.s2(cookie_type);
                        if (permission_string != null) {
                            settings.y2(permission_string);
                        }
                        cookie_type++;
                    }
                    // Each stored switch preference is passed to l0 on b2(), and the list is
                    // emptied afterwards.
                    for (Object permission_pref : permission_preferences) {
                        settings.b2().l0((ChromeSwitchPreference) permission_pref);
                    }
                    permission_preferences.clear();
                    // empty_images stays true only when p1.i() is 0 and no preference in s1
                    // returns true from i0(); the first true ends the scan.
                    boolean empty_images = true;
                    if (settings.p1.i() != 0L) {
                        empty_images = false;
                    } else {
                        for (Object permission : settings.s1) {
                            if (((ChromeImageViewPreference) permission).i0()) {
                                empty_images = false;
                                break;
                            }
                        }
                    }
                    // Tab state is destroyed and profile data cleared whatever the check found,
                    // and then the Privacy.DeleteBrowsingData.Action histogram gets a sample.
                    TabDestroyHelper.destroyTabState(settings.g1.b, settings.p1);
                    TabDestroyHelper.clearTabProfileData(settings.g1, settings.p1, settings.A1);
                    HistogramRecorder.recordEnumerated(4, 9, "Privacy.DeleteBrowsingData.Action");
                    // Navigation happens only when the check found nothing and an activity exists.
                    // If q1 is also set and a GroupedWebsitesSettings instance exists, the parent
                    // is closed and the grouped settings are shown next.
                    if (empty_images) {
                        GroupedWebsitesSettings groupedSettings = GroupedWebsitesSettings.o1;
                        FragmentActivity activity = settings.getActivity();
                        if (activity != null) {
                            PreferenceNavigator navigator = settings.h1;
                            navigator.navigateTo(settings);
                            if (settings.q1 && groupedSettings != null) {
                                navigator.closeParent(activity);
                                navigator.navigateTo(groupedSettings);
                            }
                        }
                    }
                }
                PageInfoSiteSettingsRow pref_row = settings.o1;
                if (pref_row != null) {
                    pref_row.startObserving();
                    break;
                }
                break;
            case 1:
                String[] strArr3 = SingleWebsiteSettings.B1;
                SingleWebsiteSettings settings3 = this.settings;
                settings3.v1 = null;
                break;
            case 2:
                String[] strArr = SingleWebsiteSettings.B1;
                SingleWebsiteSettings settings2 = this.settings;
                // Type 2 destroys the same tab state as type 0 but records no histogram and leaves
                // permissions untouched.
                TabDestroyHelper.destroyTabState(settings2.g1.b, settings2.p1);
                PageInfoSiteSettingsRow pref_row2 = settings2.o1;
                if (pref_row2 != null) {
                    pref_row2.startObserving();
                    break;
                }
                break;
            default:
                String[] strArr4 = SingleWebsiteSettings.B1;
                this.settings.v1 = null;
                break;
        }
    }
}
