/*
 * When run, passes its settings object, the AllSiteSettings class and a null third argument to
 * settings.h1.a. settings must be assigned before run is called.
 */
package unnamed;

import org.chromium.components.browser_ui.site_settings.AllSiteSettings;
import org.chromium.components.browser_ui.site_settings.GroupedWebsitesSettings;

public final class AllSitesNavigator implements Runnable {
    public GroupedWebsitesSettings settings;

    @Override
    public final void run() {
        GroupedWebsitesSettings unused = GroupedWebsitesSettings.o1;
        settings.h1.a(settings, AllSiteSettings.class, null);
    }
}
