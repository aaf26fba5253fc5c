/*
 * Handles a Boolean confirmation. When it is true, it records a histogram sample and clears
 * website data using three values taken from the GroupedWebsitesSettings screen.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.site_settings.GroupedWebsitesSettings;

public final class ClearDataConfirmCallback implements Callback {
    public GroupedWebsitesSettings settings;

    @Override
    public final void onResult(Object obj) {
        GroupedWebsitesSettings groupedWebsitesSettings = this.settings;
        // A null result fails when it is unboxed below, and a non-Boolean result fails this cast.
        Boolean bool = (Boolean) obj;
        GroupedWebsitesSettings staticSettings = GroupedWebsitesSettings.o1;
        if (bool.booleanValue()) {
            HistogramRecorder.record(4, 9, "Privacy.DeleteBrowsingData.Action");
            WebsiteDataCleaner.clear(groupedWebsitesSettings.g1, groupedWebsitesSettings.l1, groupedWebsitesSettings.n1);
        }
    }
}
