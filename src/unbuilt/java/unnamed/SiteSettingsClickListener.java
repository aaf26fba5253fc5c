package unnamed;

import J.N;

import android.view.View;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.settings.ChromeImageViewPreference;
import org.chromium.components.browser_ui.site_settings.SingleWebsiteSettings;

/**
 * Handles a click on one permission row by looking up the entry for permissionIndex. Index 5
 * clears the entry; any other index passes its content type, profile and origins to N.VIIOOO. It
 * then calls l0 on b2() with the preference and flags the page info row as changed.
 */
public final class SiteSettingsClickListener implements View.OnClickListener {
   public SingleWebsiteSettings settings;
   public int permissionIndex;
   public ChromeImageViewPreference preference;

   @Override
   public final void onClick(View view) {
      SingleWebsiteSettings websiteSettings = this.settings;
      int index = this.permissionIndex;
      ChromeImageViewPreference imagePreference = this.preference;
      String[] keys = SingleWebsiteSettings.B1;
      PermissionEntry entry = websiteSettings.p1.k(index);
      SiteSettingsHelper helper = websiteSettings.g1;
      if (index == 5) {
         entry.clear(helper.profile, null);
      } else {
         Profile profile = helper.profile;
         int contentType = entry.contentType;
         String origin = entry.origin;
         String embedder = entry.embedder;
         // A null embedder falls back to the origin, so both origin arguments then carry the same
         // string.
         N.VIIOOO(5, contentType, 0, profile, origin, embedder != null ? embedder : origin);
      }

      websiteSettings.b2().l0(imagePreference);
      PageInfoSiteSettingsRow row = websiteSettings.o1;
      if (row != null) {
         // Skipped when o1 is null; otherwise action 5 is recorded and settingsChanged is set to
         // true.
         row.recorder.recordAction(5);
         row.settingsChanged = true;
      }
   }
}
