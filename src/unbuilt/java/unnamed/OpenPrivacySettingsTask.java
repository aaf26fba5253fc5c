/*
 * Runnable that opens the privacy settings page for the stored context, passing an argument that
 * asks the page to focus its advanced protection section.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import org.chromium.chrome.browser.privacy.settings.PrivacySettings;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class OpenPrivacySettingsTask implements Runnable {
   public Context context;

   public final void run() {
      Context context = this.context;
      Bundle args = new Bundle();
      args.putBoolean("focus_advanced_protection_section", true);
      SettingsNavigationFactory.a.k(context, PrivacySettings.class, args, false);
   }
}
