/*
 * Click handler for a preference on the owner PageInfoCookiesSettings. When u1 is false and v1 is
 * true, it builds an alert whose positive and negative buttons each get a CookiesDialogListener
 * (modes 0 and 1) bound to the same settings. It shows the alert and keeps the returned handle in
 * t1. In every other case it only reports the click as handled.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.components.page_info.PageInfoCookiesSettings;

public final class CookiesPreferenceClickListener implements PreferenceClickListener2 {
    public PageInfoCookiesSettings owner;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        PageInfoCookiesSettings pageInfoCookiesSettings = this.owner;
        PreferenceHierarchyRegistrar preferenceHierarchyRegistrar = PageInfoCookiesSettings.x1;
        if (!pageInfoCookiesSettings.u1 && pageInfoCookiesSettings.v1) {
            final AlertBuilder alertBuilder = new AlertBuilder(pageInfoCookiesSettings.V0(), 2132084814);
            alertBuilder.setTitle(2132020847);
            alertBuilder.setMessage(2132020848);
            // The string from b1 is assigned straight to params.message, replacing the message set
            // on the line before.
            final String string = pageInfoCookiesSettings.b1(2132020848, pageInfoCookiesSettings.w1);
            alertBuilder.params.message = string;

            final CookiesDialogListener positiveDialogListener = new CookiesDialogListener((byte) 0);
            positiveDialogListener.settings = pageInfoCookiesSettings;
            alertBuilder.setPositiveButton(2132020849, positiveDialogListener);

            final CookiesDialogListener negativeDialogListener = new CookiesDialogListener((byte) 1);
            negativeDialogListener.settings = pageInfoCookiesSettings;
            alertBuilder.setNegativeButton(2132018741, negativeDialogListener);

            final DialogHandle show = alertBuilder.show();
            // The shown dialog's handle is kept on the owner in t1.
            pageInfoCookiesSettings.t1 = show;
        }
        // Returns true whether or not the dialog was shown.
        return true;
    }
}
