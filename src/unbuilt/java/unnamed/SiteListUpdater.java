/*
 * Rebuilds an AllSiteSettings fragment's list from a new site collection. It first removes sites
 * whose formatted host is not in t1, then skips sites that do not match a non-empty p1. It builds
 * sorted preferences of one of two kinds, depending on o1.b, and adds them through b2().g0.
 * Finally it sets the visibility of m1 based on whether anything was added.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.chromium.components.browser_ui.site_settings.AllSiteSettings;

public final class SiteListUpdater implements SiteListCallback {
    public AllSiteSettings fragment;

    @Override
    public final void updateSiteList(Collection mCurrentSites) {
        AllSiteSettings fragment = this.fragment;
        // A fragment without an activity has nothing to inflate from, so the update is dropped
        // before any state changes.
        if (fragment.getActivity() == null) return;
        // q1 is cleared here and refilled only on the non-zero o1.b branch.
        fragment.q1 = null;
        fragment.b2().k0();
        fragment.m2();
        if (fragment.t1 != null) {
            // Only keep the sites whose host is in the allowed set.
            for (Iterator<SingleSiteInfo> iter = mCurrentSites.iterator(); iter.hasNext();) {
                SingleSiteInfo site = iter.next();
                String host = UrlPatterns.formatHost(site.address.getOrigin(), true);
                if (!fragment.t1.contains(host)) {
                    // Removing through the iterator changes the caller's collection, so every
                    // later step sees only the kept sites.
                    iter.remove();
                }
            }
        }

        // When o1.b is 0, the single sites are merged through SiteList.fromSingleSites into usage
        // preferences with a click handler. Any other value turns each single site into a settings
        // preference.
        if (fragment.o1.b == 0) {
            List<SiteUsagePreference> preferenceArray = new ArrayList<>();

            List<SiteInfo> sites = SiteList.fromSingleSites(mCurrentSites);
            for (SiteInfo site : sites) {
                // A null or empty p1 turns filtering off; otherwise the site must pass
                // matchesFilter.
                if (fragment.p1 != null && !fragment.p1.isEmpty()
                        && !site.matchesFilter(fragment.p1)) {
                    continue;
                }
                SiteUsagePreference usage = new SiteUsagePreference(
                        fragment.Y0.a, fragment.g1, site,
                        fragment.getActivity().getLayoutInflater());
                SiteUsageClickHandler listener = new SiteUsageClickHandler();
                listener.fragment = fragment;
                usage.Y0 = listener;
                preferenceArray.add(usage);
            }

            // Preferences are sorted by their natural order before they are added, so they are
            // added in that order.
            Collections.sort(preferenceArray);
            for (SiteUsagePreference site : preferenceArray) {
                fragment.b2().g0(site);
            }

            boolean isPreferenceVisible = !preferenceArray.isEmpty();
            if (fragment.m1 != null) {
                // m1 is visible only when no preference was added, and gone otherwise.
                fragment.m1.setVisibility(
                        isPreferenceVisible ? View.GONE : View.VISIBLE);
            }
        } else {
            List<SiteSettingsPreference> preferenceArray = new ArrayList<>();
            for (SingleSiteInfo site : (Collection<SingleSiteInfo>) mCurrentSites) {
                // On this branch matching is a plain, case-sensitive substring test on the site
                // title.
                if (fragment.p1 != null && !fragment.p1.isEmpty()
                        && !site.getTitle().contains(fragment.p1)) {
                    continue;
                }
                preferenceArray.add(new SiteSettingsPreference(fragment.Y0.a,
                        fragment.g1, site,
                        fragment.o1));
            }

            Collections.sort(preferenceArray);
            for (SiteSettingsPreference site : preferenceArray) {
                fragment.b2().g0(site);
            }
            // Only this branch keeps the built list in q1.
            fragment.q1 = preferenceArray;

            boolean isPreferenceVisible = !preferenceArray.isEmpty();
            if (fragment.m1 != null) {
                fragment.m1.setVisibility(
                        isPreferenceVisible ? View.GONE : View.VISIBLE);
            }
        }
        fragment.l2();
    }
}
