/*
 * One fetch step for one category, whose kind picks the source and merges each item into the
 * aggregator's site records. Kind 0 collects entries from N.VIOO, kind 1 collects content-setting
 * rules, and any other kind collects entries from N.VIOOZ. Every branch goes through
 * findOrCreateSite, which creates or reuses a record for the given key and then attaches the item.
 */
package unnamed;

import J.N;

import java.util.ArrayList;

import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;

public final class SiteSettingsFetchTask extends FetchTask {
    public int category;
    public WebsiteAggregator settingsContext;
    public final byte kind;

    public SiteSettingsFetchTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void perform() {
        int i = 0;
        switch (this.kind) {
            case 0:
                var ctx = settingsContext;
                int cat = category;
                // A category of -1 leaves kind 0 with nothing to fetch.
                if (cat != -1) {
                    var holder = ctx.fetcher;
                    var bridge = holder.bridge;
                    var profile = holder.profile;
                    // Acts as a null check on the bridge, which is not otherwise used in this
                    // branch.
                    bridge.getClass();
                    ArrayList items = new ArrayList();
                    N.VIOO(9, cat, profile, items);
                    int n = items.size();
                    while (i < n) {
                        var item = (OriginEntry) items.get(i++);
                        String origin = item.origin;
                        // Entries without an origin are skipped, since the site record is keyed on
                        // it.
                        if (origin != null) {
                            ctx.findOrCreateSite(origin, null, null).originEntries.add(item);
                        }
                    }
                }
                return;
            case 1:
                var ctxB = settingsContext;
                int cat2 = category;
                // Location-style handling applies only when getCategoryGroup returns 2 for the
                // category.
                boolean isLocationFlow = (SiteSettingsFetcher.getCategoryGroup(cat2) == 2);
                var holder2 = ctxB.fetcher;
                var bridge2 = holder2.bridge;
                var profile2 = holder2.profile;
                bridge2.getClass();
                ArrayList items2 = WebsitePreferenceBridge.a(profile2, cat2);
                int n2 = items2.size();
                while (i < n2) {
                    var item = (ContentSettingRule) items2.get(i++);
                    String primary = item.primaryPattern;
                    String secondary = item.secondaryPattern;
                    Integer setting = null;
                    // Under a type 0 filter, a location-style rule with a secondary pattern is
                    // regrouped under that pattern with no setting. Without that, a type 29 filter
                    // keeps the rule's setting and clears the secondary pattern.
                    if (isLocationFlow) {
                        if (secondary == null || secondary.equals("") || holder2.filter == null || holder2.filter.type != 0) {
                            if (holder2.filter != null && holder2.filter.type == 29) {
                                setting = item.setting;
                                secondary = "";
                            }
                        } else {
                            setting = null;
                            primary = secondary;
                            secondary = "";
                        }
                    }
                    if (primary == null || (primary.equals(secondary) && primary.equals(""))) {
                        continue;
                    }
                    if (!primary.equals("") && !primary.startsWith("")) {
                        primary = SiteAddress.parse(primary).getOrigin();
                    }
                    if (secondary != null && !secondary.isEmpty()
                        && !secondary.equals("") && !secondary.startsWith("")) {
                        secondary = SiteAddress.parse(secondary).getOrigin();
                    }
                    // The record key is primary, secondary and setting, so the adjustments above
                    // decide which record receives the rule.
                    var info = ctxB.findOrCreateSite(primary, secondary, setting);
                    // Other categories store the rule keyed by category, and location-style ones
                    // go through addException.
                    if (!isLocationFlow) {
                        info.exceptionsByType.put(cat2, item);
                    } else {
                        info.addException(item);
                    }
                }
                return;
            default:
                var ctxA = settingsContext;
                int cat3 = category;
                var holder3 = ctxA.fetcher;
                var bridge3 = holder3.bridge;
                var profile3 = holder3.profile;
                bridge3.getClass();
                ArrayList items3 = new ArrayList();
                // For categories 4, 5, 9 and 10, the flag is set only when N.ZIO returns false for
                // this profile; for all others it is false.
                boolean filterBlocked = cat3 == 4 || cat3 == 5 || cat3 == 9 || cat3 == 10;
                if (filterBlocked) {
                    filterBlocked = !N.ZIO(3, cat3, profile3);
                }
                N.VIOOZ(cat3, profile3, items3, filterBlocked);
                int n3 = items3.size();
                while (i < n3) {
                    var cookieControl = (PermissionEntry) items3.get(i++);
                    String origin = cookieControl.origin;
                    if (origin != null) {
                        // Category 32 passes no embedder, so its entries are grouped by origin
                        // alone.
                        var contentSetting = cat3 == 32 ? null : cookieControl.embedder;
                        ctxA.findOrCreateSite(origin, contentSetting, null).addPermissionEntry(cookieControl);
                    }
                }
        }
    }
}
