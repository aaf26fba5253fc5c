/*
 * Filters fetched websites to those whose address host equals groupKey, ignoring case. It then
 * shows them in the grouped settings fragment, or goes to AllSiteSettings when none match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import org.chromium.components.browser_ui.site_settings.AllSiteSettings;
import org.chromium.components.browser_ui.site_settings.GroupedWebsitesSettings;

public final class SiteGroupFilter2 implements WebsitesCallback {
    public GroupedWebsitesSettings settingsFragment;
    public String groupKey;

    @Override
    public final void onWebsitesAvailable(Collection collection) {
        GroupedWebsitesSettings groupedWebsitesSettings = this.settingsFragment;
        String str = this.groupKey;
        GroupedWebsitesSettings groupedWebsitesSettings2 = GroupedWebsitesSettings.o1;
        // Results that arrive after the fragment has lost its activity are dropped.
        if (groupedWebsitesSettings.getActivity() == null) {
            return;
        }
        ArrayList arrayList = new ArrayList<>();
        for (SingleSiteInfo site : (Collection<SingleSiteInfo>) collection) {
            if (str.equalsIgnoreCase(site.getAddress().getHost())) {
                arrayList.add(site);
            }
        }
        SiteList siteList = new SiteList(str, arrayList);
        if (arrayList.isEmpty()) {
            // With no matching site, h1.a is called with AllSiteSettings instead of showing an
            // empty group.
            groupedWebsitesSettings.h1.a(groupedWebsitesSettings, AllSiteSettings.class, null);
        } else {
            // l1 is set to the new list before m2 receives it.
            groupedWebsitesSettings.l1 = siteList;
            groupedWebsitesSettings.m2(siteList);
        }
    }
}
