package unnamed;

import J.N;

import androidx.preference.Preference;

import java.util.List;

import org.chromium.components.browser_ui.site_settings.GroupedWebsitesSettings;

/**
 * A PreferenceFilter to determine if a Preference should be shown by whether the group includes any
 * websites that matches the filter.
 */
public final class SiteGroupFilter extends PreferenceFilterBase {
    public final SiteList mSiteList;
    public final GroupedWebsitesSettings mSettings;

    public SiteGroupFilter(GroupedWebsitesSettings settings, PreferenceCondition condition, SiteList siteList) {
        super(condition);
        mSiteList = siteList;
        mSettings = settings;
    }

    /**
     * Loops through the sites within the group and check if the site matches the filter. If there
     * is any site matches the filter, return true.
     */
    @Override
    public final boolean matchesPreference(Preference preference) {
        // Stops at the first site whose origin passes the native check. An empty site list gives
        // false.
        for (SiteEntry e : (List<SiteEntry>) mSiteList.sites) {
            String origin = e.address.d();
            // Matching is decided natively for each origin, using the context held by the group
            // settings.
            if (N.ZOO(7, mSettings.g1.settingsContext.a, origin)) {
                return true;
            }
        }
        return false;
    }
}
