/*
 * On receiving a collection, and only if the settings object's getActivity is non-null, stores
 * SingleWebsiteSettings.w2 of the filter and collection in p1 and calls p2; otherwise the result
 * is dropped.
 */
package unnamed;

import java.util.Collection;

import org.chromium.components.browser_ui.site_settings.SingleWebsiteSettings;

public final class WebsiteExceptionsUpdater implements CollectionCallback {
    public WebsiteFilter filter;
    public SingleWebsiteSettings settings;

    @Override
    public final void onResult(Collection collection) {
        SingleWebsiteSettings singleWebsiteSettings = this.settings;
        if (singleWebsiteSettings.getActivity() != null) {
            singleWebsiteSettings.p1 = SingleWebsiteSettings.w2(this.filter, collection);
            singleWebsiteSettings.p2();
        }
    }
}
