/*
 * A settings row for one site within a content-setting category. Its title, summary, trailing
 * action, sort order and bound views all depend on the category type. The constructor stores the
 * helper, site and category, then calls refresh, which computes the title, then the actions, then
 * the summary. Binding adds usage or zoom text for certain types and fetches the favicon once per
 * preference, using a FaviconLoader that is created lazily and shared on the helper. Type 21 rows
 * sort by higher total usage first; all other types sort by origin.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;

import java.util.regex.Pattern;

import org.chromium.components.browser_ui.settings.ChromeImageViewPreference;
import org.chromium.components.browser_ui.site_settings.SingleCategorySettings;
import org.chromium.url.GURL;

public class SiteSettingsPreference extends ChromeImageViewPreference {
    public boolean faviconFetched;
    public SingleCategorySettings categorySettings;
    public final SiteSettingsHelper siteSettingsHelper;
    public final SingleSiteInfo site;
    public final TypeMapper category;

    public SiteSettingsPreference(Context context, SiteSettingsHelper siteSettingsHelper, SingleSiteInfo siteGroup, TypeMapper info) {
        super(context);
        this.siteSettingsHelper = siteSettingsHelper;
        this.site = siteGroup;
        this.category = info;
        B0 = 2131625167;
        R(new ColorDrawable(0));
        // refresh runs last, so the fields above are set before the title, actions and summary are
        // computed.
        refresh();
    }

    public void refresh() {
        a0(computeTitle());
        updateActions();
        Y(computeSummary());
    }

    @Override
    public final void B(CachedViewHolder cachedViewHolder) {
        super.B(cachedViewHolder);
        TextView textView = (TextView) cachedViewHolder.findCachedViewById(2130775944);
        // The extra text view is hidden by default and shown only for type 21 with a positive
        // total usage, formatted as a short file size.
        textView.setVisibility(View.GONE);
        Context context = this.U;
        if (this.category.type == 21) {
            long usage = this.site.getTotalUsage();
            if (usage > 0L) {
                textView.setText(Formatter.formatShortFileSize(context, usage));
                textView.setVisibility(View.VISIBLE);
            }
        }
        if (this.category.type == 28) {
            TextView summary = (TextView) cachedViewHolder.findCachedViewById(android.R.id.summary);
            // Zoom is shown as a percentage, round(1.2^zoomLevel × 100) with 1.2 taken as a float:
            // zoomLevel 0 gives 100, 1 gives 120, and -1 gives 83.
            summary.setText(context.getString(2132020909, Long.valueOf(Math.round(Math.pow(1.2000000476837158d, this.site.zoomLevel) * 100.0d))));
            summary.setVisibility(View.VISIBLE);
            this.R0.setClickable(false);
        }
        ImageView imageView = (ImageView) cachedViewHolder.findCachedViewById(android.R.id.icon);
        ImageViewSizer.applyIconStyle(context.getResources(), imageView);
        // faviconFetched limits the fetch to once per preference even though binding repeats. The
        // FaviconLoader is created on first need and kept on the helper so other rows can use it.
        if (!this.faviconFetched && getOriginUrl().b) {
            GURL originUrl = getOriginUrl();
            PreferenceIconCallback iconCallback = new PreferenceIconCallback();
            iconCallback.preference = this;
            SiteSettingsHelper helper = this.siteSettingsHelper;
            FaviconLoader faviconLoader = helper.faviconLoader;
            if (faviconLoader == null) {
                faviconLoader = new FaviconLoader(helper.browserContext);
                helper.faviconLoader = faviconLoader;
            }
            FaviconFetcher.fetch(helper.hostContext, faviconLoader, originUrl, iconCallback);
            this.faviconFetched = true;
        }
    }

    @Override
    public final int compareTo(Object obj) {
        return l((Preference) obj);
    }

    @Override
    public final int l(Preference preference) {
        int compare;
        if (preference instanceof SiteSettingsPreference) {
            SingleSiteInfo singleSiteInfo = ((SiteSettingsPreference) preference).site;
            if (this.category.type == 21) {
                compare = this.site == singleSiteInfo ? 0 : Long.compare(singleSiteInfo.getTotalUsage(), this.site.getTotalUsage());
            } else {
                compare = this.site.compareOrigins(singleSiteInfo);
            }
        } else {
            compare = super.l(preference);
        }
        return compare;
    }

    /**
     * Type 29 uses the site's display title. Otherwise a rule for the mapped content type supplies
     * the title from its origin, or in some cases its pattern; without a rule, the site's own
     * title is used.
     */
    public String computeTitle() {
        String title;
        int type = this.category.type;
        if (type == 29) {
            title = this.site.getDisplayTitle();
        } else {
            int contentType = TypeMapper.toContentType(type);
            if (this.site.getRule(contentType) != null) {
                ContentSettingRule rule = this.site.getRule(contentType);
                title = rule.origin;
                if (title.equals("")) {
                    title = rule.pattern;
                    if (title == null) {
                        title = "";
                    }
                }
            } else {
                title = this.site.getTitle();
            }
        }
        return title;
    }

    public String computeSummary() {
        // Cases are tried in order and the first match wins: the item-list count under the native
        // flag, then the rule count when hasMultipleSites holds, then messages that depend on
        // whether an embedder exists. Null means no case applied.
        boolean nativeFlagEnabled = this.siteSettingsHelper.isNativeFlagEnabled();
        Context context = this.U;
        if (nativeFlagEnabled) {
            ItemList5 itemList = this.site.itemList;
            if (itemList != null) {
                return context.getResources().getQuantityString(2131886118, itemList.size(), Integer.toString(itemList.size()), itemList.name);
            }
        }
        if (hasMultipleSites()) {
            int size = this.site.getRules(TypeMapper.toContentType(this.category.type)).size();
            Resources resources = context.getResources();
            return resources.getQuantityString(2131886187, size, Integer.toString(size));
        }
        SiteAddress embedder = this.site.embedder;
        SiteAddress address = this.site.address;
        if (embedder == null) {
            if (this.site.isSettingActive(TypeMapper.toContentType(this.category.type))) {
                return context.getString(2132018571);
            }
            if (this.category.type == 23 && address.origin.startsWith("")) {
                return context.getString(2132023104, address.host);
            }
        } else if (this.category.type == 25) {
            ContentSettingRule rule = this.site.getRule(0);
            if (rule != null) {
                Integer expiration = rule.expiration;
                if (expiration != null) {
                    return expiration.intValue() == 0 ? context.getString(2132022406)
                            : context.getResources().getQuantityString(2131886230, expiration.intValue(), expiration);
                }
            }
        } else {
            String embedderTitle = embedder.getTitle();
            if (!this.site.isFirstParty() && (embedderTitle == null || !embedderTitle.isEmpty() && !embedderTitle.equals(""))) {
                return context.getString(2132023108, this.site.embedder.getTitle());
            }
        }
        return null;
    }

    public final GURL getOriginUrl() {
        String origin = this.site.getMainAddress().toOriginString();
        GURL gurl = new GURL(origin.contains("") ? origin.replace("", "") : origin);
        Pattern pattern = UrlPatterns.PATTERN;
        return !TextUtils.isEmpty(gurl.h()) ? (GURL) N.OO(87, gurl) : gurl;
    }

    /**
     * True only for content type 56 when the site lacks exactly one active rule. Three rules give
     * true, one inactive rule gives true, and one active rule gives false.
     */
    public final boolean hasMultipleSites() {
        int contentSettingsType = TypeMapper.toContentType(this.category.type);
        boolean multiple = false;
        if (contentSettingsType == 56) {
            if (this.site.getRules(contentSettingsType).size() != 1 || !this.site.isSettingActive(contentSettingsType)) {
                multiple = true;
            }
        }
        return multiple;
    }

    public void updateActions() {
        Context context = this.U;
        // Branch order matters, because type 28 wins over hasMultipleSites. Each branch formats
        // its own description with the current title and passes a different kind to
        // ActionFactory3; the remaining calls and field values are identical in all three
        // branches.
        if (this.category.type == 28) {
            String string = context.getString(2132022404, computeTitle());
            ActionFactory3 action = new ActionFactory3((byte) 0);
            action.preference = this;
            l0(2131297210, string, action);
            n0(true);
            S0 = 25;
            T0 = true;
        } else if (hasMultipleSites()) {
            String string2 = context.getString(2132023238, computeTitle());
            ActionFactory3 action2 = new ActionFactory3((byte) 1);
            action2.preference = this;
            l0(2131297268, string2, action2);
            n0(true);
            S0 = 25;
            T0 = true;
        } else {
            String string3 = context.getString(2132023204, computeTitle());
            ActionFactory3 action3 = new ActionFactory3((byte) 2);
            action3.preference = this;
            l0(2131297358, string3, action3);
            n0(true);
            S0 = 25;
            T0 = true;
        }
    }
}
