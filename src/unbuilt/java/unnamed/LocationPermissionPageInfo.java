/*
 * Page-info subpage for a site's location permission. createView builds a
 * LocationPermissionSubpageSettings fragment for siteUrl and passes it to createSettingsView,
 * while getSubtitle reads a fixed string resource through rowView's context. onShown and onHidden
 * do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import org.chromium.components.browser_ui.site_settings.LocationPermissionSubpageSettings;
import org.chromium.components.page_info.PageInfoRowView;

public final class LocationPermissionPageInfo extends PageInfoSubpage {
    public PageInfoRowView rowView;
    public String siteUrl;

    public LocationPermissionPageInfo(PageInfoController2 controller) {
        super(controller);
    }

    @Override
    public final String getSubtitle() {
        return this.rowView.getContext().getResources().getString(2132023101);
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final View createView() {
        // When the subpage is unavailable it returns null before reading siteUrl or rowView.
        if (!this.isAvailable()) {
            return null;
        }
        Bundle bundle = new Bundle();
        // The fragment's bundle holds one entry: a website address built from the origin string of
        // the parsed siteUrl. Both rowView and siteUrl must be set by this point.
        bundle.putSerializable("org.chromium.chrome.preferences.site_address", WebsiteAddressFactory.create(OriginParser.parse(this.siteUrl).origin.toString()));
        return this.createSettingsView((LocationPermissionSubpageSettings) ComponentFragmentBase.instantiate(this.rowView.getContext(), LocationPermissionSubpageSettings.class.getName(), bundle));
    }

    @Override
    public final void onHidden() {
    }
}
