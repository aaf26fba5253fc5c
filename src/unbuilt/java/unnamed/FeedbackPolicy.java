/*
 * Answers whether user feedback is allowed by reading a stored boolean preference, which counts as
 * allowed when no value is stored for that key.
 */
package unnamed;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefChangeRegistrar;

public final class FeedbackPolicy {
   public SharedPreferencesManager preferences;
   public PrefChangeRegistrar prefRegistrar;
   public Profile profile;

   public final boolean isUserFeedbackAllowed() {
      return this.preferences.readBoolean("Chrome.Policy.UserFeedbackAllowed", true);
   }
}
