/*
 * Receives loaded site infos for a location-permission settings page. While the page still has an
 * activity, it stores SingleWebsiteSettings.w2 of the stored site and infos in m1 and then calls
 * n2.
 */
package unnamed;

import java.util.Collection;

import org.chromium.components.browser_ui.site_settings.LocationPermissionSubpageSettings;
import org.chromium.components.browser_ui.site_settings.SingleWebsiteSettings;

public final class SiteInfoCallback implements SiteInfosCallback {
    public LocationPermissionSubpageSettings settingsPage;
    public WebsiteEntry siteData;

    @Override
    public final void onSiteInfosLoaded(Collection collection) {
        LocationPermissionSubpageSettings locationPermissionSubpageSettings = this.settingsPage;
        WebsiteEntry website = this.siteData;
        // A page with no activity drops the result.
        if (locationPermissionSubpageSettings.getActivity() == null) {
            return;
        }
        locationPermissionSubpageSettings.m1 = SingleWebsiteSettings.w2(website, collection);
        locationPermissionSubpageSettings.n2();
    }
}
