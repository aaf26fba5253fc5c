/*
 * Dialog click handler that does nothing when the settings screen has no site list (q1 is null).
 * Otherwise it logs a clear-all event and asks each listed site's info to clear its data, giving
 * each request its own CountdownCallback.
 */
package unnamed;

import android.content.DialogInterface;

import org.chromium.components.browser_ui.site_settings.AllSiteSettings;

public final class ClearAllSitesListener implements DialogInterface.OnClickListener {
  public AllSiteSettings settings;

  public ClearAllSitesListener() {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    AllSiteSettings settings = this.settings;
    if (settings.q1 != null) {
      EventLogger.logEvent("MobileSettingsStorageClearAll");
      // A single-element array sized to the list is shared by every callback, so all of them see
      // one common mutable count.
      int[] pendingCount = {settings.q1.size()};
      for (int i = 0; i < settings.q1.size(); i++) {
        SingleSiteInfo info = ((SiteSettingsPreference) settings.q1.get(i)).siteInfo;
        SiteSettingsHelper helper = settings.g1;
        CountdownCallback callback = new CountdownCallback();
        callback.settings = settings;
        callback.pendingCount = pendingCount;
        info.clearData(helper, callback);
      }
    }
  }
}
