/*
 * Handles a menu choice for a site exception on a category settings page, chosen by the model's
 * title id. One id opens a dialog with allow and block buttons, preselected from the site's
 * current setting, with precision options added for geolocation. Its positive button saves the
 * choice through a click listener. Another id writes 0, or a null geolocation setting, for the
 * site and then calls o2(). Any other id does nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.site_settings.GeolocationSetting;
import org.chromium.components.browser_ui.site_settings.SingleCategorySettings;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescription;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescriptionLayout;
import org.chromium.ui.modelutil.PropertyModel;

public final class SiteSettingsDialogBinder implements ViewBinder4 {
    public SingleCategorySettings settings;
    public SiteSettingsPreference owner;

    @Override
    public final void bind(View view, PropertyModel model) {
        SingleCategorySettings fragment = settings;
        SingleSiteInfo site = owner.siteInfo;
        int titleId = model.e(MenuItemKeys.TITLE_ID);
        if (titleId == 2132019375) {
            Profile profile = fragment.g1.b;
            int type = TypeMapper.toContentSettingsType(fragment.o1.b);
            // Geolocation has its own setting object instead of a plain content setting value.
            boolean isGeolocation = type == 5;
            GeolocationSetting setting;
            Integer value;
            if (isGeolocation) {
                // Exactly one of setting and value is filled, depending on the type. The checks
                // below test setting first.
                setting = site.getPermissionInfo(type).getGeolocationSetting(profile);
                value = null;
            } else {
                value = site.getContentSetting(profile, type);
                setting = null;
            }
            LinearLayout dialogView = (LinearLayout) ((LayoutInflater) fragment.V0().getSystemService("layout_inflater"))
                    .inflate(isGeolocation ? 2131624038 : 2131624319, null);
            ((TextView) dialogView.findViewById(2130774017)).setText(fragment.V0().getString(2132023105, site.getTitle()));
            RadioButtonWithDescriptionLayout choiceGroup = (RadioButtonWithDescriptionLayout) dialogView.findViewById(2130774855);
            RadioButtonWithDescription allowButton = (RadioButtonWithDescription) choiceGroup.findViewById(2130772238);
            // Type 69 selects a different pair of button labels from every other type.
            allowButton.m(fragment.a1(type == 69 ? 2132023098 : 2132023167));
            RadioButtonWithDescription blockButton = (RadioButtonWithDescription) choiceGroup.findViewById(2130772445);
            blockButton.m(fragment.a1(type == 69 ? 2132023099 : 2132023168));
            // Allow is checked when the geolocation setting's a, or the plain value, is 1.
            // Otherwise block is checked.
            if (setting != null ? setting.a == 1 : value.intValue() == 1) {
                allowButton.h(true);
            } else {
                blockButton.h(true);
            }
            // secondOption is checked when setting.a is 1 and setting.b is not 1. Otherwise
            // firstOption is checked.
            if (setting != null) {
                ((RadioButtonWithDescription) dialogView.findViewById(setting.a == 1 && setting.b != 1 ? 2130772290
                        : 2130774716)).h(true);
                RadioButtonWithDescriptionLayout optionGroup = (RadioButtonWithDescriptionLayout) dialogView.findViewById(2130773896);
                TextView optionTitle = (TextView) dialogView.findViewById(2130773897);
                RadioButtonWithDescription firstOption = (RadioButtonWithDescription) dialogView.findViewById(2130774716);
                RadioButtonWithDescription secondOption = (RadioButtonWithDescription) dialogView.findViewById(2130772290);
                LocationPrecisionUpdater updater = new LocationPrecisionUpdater();
                updater.optionGroup = optionGroup;
                updater.optionTitle = optionTitle;
                updater.firstOption = firstOption;
                updater.secondOption = secondOption;
                // The allow/block choice drives the state of the precision options.
                RadioChangeForwarder forwarder = new RadioChangeForwarder();
                forwarder.updater = updater;
                choiceGroup.V = forwarder;
                // Runs once with the current allow state, so the precision options start out
                // matching the preselected button.
                updater.accept(allowButton.V.isChecked());
            }
            SettingsDialogBuilder builder = new SettingsDialogBuilder(fragment.V0(), 2132084814);
            String title = fragment.V0().getString(2132023107);
            builder.params.title = title;
            // The listener gets the views, site, profile and type it needs to save the choice when
            // the positive button is pressed.
            SiteSettingsDialogClickListener listener = new SiteSettingsDialogClickListener();
            listener.fragment = fragment;
            listener.allowButton = allowButton;
            listener.isGeolocation = isGeolocation;
            listener.site = site;
            listener.dialogView = dialogView;
            listener.profile = profile;
            listener.contentType = type;
            builder.setPositiveButton(2132019001, listener);
            // The negative button has no listener.
            builder.setNegativeButton(2132018741, null);
            SettingsDialog dialog = builder.create();
            SettingsDialogController controller = dialog.controller;
            // The dialog view is attached to the controller after create and before show.
            controller.view = dialogView;
            controller.viewSpacingSpecified = false;
            dialog.show();
            // The event is logged only when o1.b equals 23.
            if (fragment.o1.b == 23) {
                EventLogger.logEvent("DesktopSiteContentSetting.SettingsPage.SiteException.Opened");
            }
        } else if (titleId == 2132021735) {
            Profile profile = fragment.g1.b;
            int type = TypeMapper.toContentSettingsType(fragment.o1.b);
            if (type == 5) {
                site.getPermissionInfo(type).setGeolocationSetting(profile, null);
            } else {
                site.setContentSetting(profile, type, 0);
            }
            fragment.o2();
        }
    }
}
