/*
 * Dialog click handler that clears stored data for the site or sites behind a site usage
 * preference, whichever button was pressed. A single site is cleared under the delegate's profile
 * and then finished. Any other site info is treated as a site list: each entry is cleared, then
 * the whole list is finished with the preference's click listener.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public SiteUsagePreference owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SiteUsagePreference preference = owner;
        SiteInfo siteInfo = preference.siteInfo;
        if (siteInfo instanceof SingleSiteInfo) {
            SiteSettingsHelper helper = preference.siteSettingsDelegate;
            Profile profile = helper.profile;
            SingleSiteInfo singleSite = (SingleSiteInfo) siteInfo;
            TabDestroyHelper.clearData(profile, singleSite);
            TabDestroyHelper.finishSite(helper, singleSite, preference.clickListener);
            return;
        }
        SiteSettingsHelper helper2 = preference.siteSettingsDelegate;
        Profile profile2 = helper2.profile;
        // Any site info that is not a single site is cast to SiteList, so any other type throws
        // ClassCastException here.
        SiteList siteList = (SiteList) siteInfo;
        for (SingleSiteInfo site : (List<SingleSiteInfo>) siteList.sites) {
            TabDestroyHelper.clearData(profile2, site);
        }
        TabDestroyHelper.finishSites(helper2, siteList, preference.clickListener);
    }
}
