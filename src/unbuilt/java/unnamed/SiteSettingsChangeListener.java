/*
 * Handles the dialog buttons of the all-sites settings screen. Action 1 only calls s1.b(). Action
 * 0 applies a native default value, read from the profile, to every listed site's host, then calls
 * n2() and s1.b(). Any other action and dismissal do nothing.
 */
package unnamed;

import J.N;

import java.util.ArrayList;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.site_settings.AllSiteSettings;
import org.chromium.ui.modelutil.PropertyModel;

public final class SiteSettingsChangeListener implements ModelChangeListener {
  public AllSiteSettings settings;

  @Override
  public final void onDismissed(PropertyModel model, int cause) {}

  @Override
  public final void onButtonClicked(PropertyModel model, int action) {
    AllSiteSettings settings = this.settings;
    if (action != 0) {
      if (action == 1) {
        settings.s1.b();
      }
    } else {
      Profile profile = settings.g1.b;
      double defaultValue = N.DO(0, profile);
      // x1 stays true for the whole loop and is reset in finally, so it is cleared even if a
      // native call throws.
      settings.x1 = true;
      try {
        ArrayList sites = settings.q1;
        int size = sites.size();
        int i = 0;
        // Index loop over a size read once. The list must not shrink while the loop runs, or get
        // throws.
        while (i < size) {
          Object preference = sites.get(i);
          i++;
          N.VDOO(defaultValue, profile, ((SiteSettingsPreference) preference).site.address.host);
        }
      } finally {
        settings.x1 = false;
      }
      settings.n2();
      settings.s1.b();
    }
  }
}
