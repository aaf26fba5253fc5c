/*
 * The constructor derives everything shown from siteInfo: the title, a content description for the
 * image button, and a summary joined from storage use, permission count and an http marker.
 * onBindViewHolder styles the icon and, once per preference, starts a favicon fetch through a
 * FaviconCache kept on the shared SiteSettingsHelper. putSiteArguments stores the site in the
 * Bundle from p() and records either the SingleWebsiteSettings or the GroupedWebsitesSettings
 * class name, chosen by the site's concrete type.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.widget.ImageView;

import org.chromium.components.browser_ui.settings.ChromeImageViewPreference;
import org.chromium.components.browser_ui.site_settings.GroupedWebsitesSettings;
import org.chromium.components.browser_ui.site_settings.SingleWebsiteSettings;
import org.chromium.url.GURL;

/** A preference showing a site's title, storage usage and permission count. */
public final class SiteUsagePreference extends ChromeImageViewPreference {
    public final SiteSettingsHelper siteSettingsDelegate;
    public final SiteInfo siteInfo;
    public final LayoutInflater layoutInflater;
    public final boolean clickable;

    /**
     * Set once the first fetch starts, so binding the preference again does not fetch again.
     */
    public boolean faviconRequested;

    public Runnable clickListener;

    public SiteUsagePreference(
        Context context,
        SiteSettingsHelper siteSettingsDelegate,
        SiteInfo siteInfo,
        LayoutInflater layoutInflater
    ) {
        super(context);

        this.siteSettingsDelegate = siteSettingsDelegate;
        this.siteInfo = siteInfo;
        this.layoutInflater = layoutInflater;
        this.clickListener = Colors.DEFAULT_ACTION;
        // The only constructor sets this to true, so each bind passes true to setClickable.
        this.clickable = true;

        R(new ColorDrawable(0));
        a0(siteInfo.getTitle());

        String contentDescription = context.getString(2132023238, siteInfo.getTitle());

        DialogLauncherClickListener listener = new DialogLauncherClickListener();
        // The listener keeps a reference back to this preference.
        listener.fragment = this;

        l0(2131297210, contentDescription, listener);

        Context context2 = U;
        long storage = siteInfo.getTotalUsage();
        // Zero or negative usage gives an empty string instead of a formatted size.
        String storageString = storage > 0 ? Formatter.formatShortFileSize(context2, storage) : "";
        int permissions = siteInfo.getPermissionCount();

        if (permissions > 0) {
            String permissionsString = context2.getResources().getQuantityString(
                2131886148, permissions, permissions);

            // With 3 permissions and some storage, both parts go through the two-argument resource
            // with the permission text first; with nothing stored, the permission text stands
            // alone.
            storageString = storageString.isEmpty() ? permissionsString : context2.getString(
                2132022465, permissionsString, storageString);
        }

        boolean isHttp = false;

        // Groups are never checked, so they never get the http marker.
        if (siteInfo instanceof SingleSiteInfo) {
            isHttp = ((SingleSiteInfo) siteInfo).address.getOrigin().startsWith("http://");
        }

        if (isHttp) {
            storageString = storageString.isEmpty() ? "http" : context2.getString(
                2132022465, "http", storageString);
        }

        // Y is called only when at least one of storage, permissions or http produced text.
        if (!storageString.isEmpty()) {
            Y(storageString);
        }
    }

    @Override
    public final void onBindViewHolder(CachedViewHolder holder) {
        super.onBindViewHolder(holder);
        ImageView icon = (ImageView) holder.findCachedViewById(android.R.id.icon);
        ImageViewSizer.applyIconStyle(U.getResources(), icon);

        if (!faviconRequested) {
            GURL url = siteInfo.getFaviconUrl();
            FaviconCallback callback = new FaviconCallback();
            callback.preference = this;

            // Created lazily on the delegate, then reused by every preference sharing that
            // delegate.
            FaviconCache helper = siteSettingsDelegate.helpLauncher;
            if (helper == null) {
                helper = new FaviconCache(siteSettingsDelegate.profile);
                siteSettingsDelegate.helpLauncher = helper;
            }

            FaviconFetcher3.fetchFavicon(siteSettingsDelegate.context, helper, url, callback);

            faviconRequested = true;
        }

        boolean isClickable =  clickable;
        R0.setClickable(isClickable);
    }

    public final void putSiteArguments(boolean isGroup) {
        Bundle args = p();
        SiteInfo site = siteInfo;
        // The key follows the concrete type, matching the class name chosen below.
        String key = siteInfo instanceof SingleSiteInfo
                     ? "org.chromium.chrome.preferences.site"
                     : "org.chromium.chrome.preferences.site_group";
        args.putSerializable(key, site);

        if (isGroup) {
            // Written only when true; a getBoolean reader with the usual default sees false when
            // the key is absent.
            p().putBoolean("org.chromium.chrome.preferences.from_grouped", true);
        }

        if (siteInfo instanceof SingleSiteInfo) {
            i0 = SingleWebsiteSettings.class.getName();
        } else {
            i0 = GroupedWebsitesSettings.class.getName();
        }
    }
}
