/*
 * A zoom-info callback that ignores the value it receives and calls n2 on the settings only while
 * the settings' x1 flag is false.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.site_settings.AllSiteSettings;
import org.chromium.content_public.browser.SiteZoomInfo;

public final class SiteZoomCallback implements Callback {
    public AllSiteSettings settings;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        AllSiteSettings allSiteSettings = this.settings;
        SiteZoomInfo siteZoomInfo = (SiteZoomInfo) obj;
        if (!allSiteSettings.x1) {
            allSiteSettings.n2();
        }
    }
}
