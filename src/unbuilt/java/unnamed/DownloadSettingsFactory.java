/*
 * Builds a ProfileOptionsBuilder from two feature flags, a zn4 flag lookup, SysUtils.b() and the
 * value of DeviceFormFactor.a(context); withCookies is always set.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.SysUtils;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class DownloadSettingsFactory {
   public static ProfileOptionsBuilder create(Context context) {
      boolean sessionsEnabled;
      if (FeatureFlags17.SESSIONS_FLAG.isEnabled() && !FeatureFlags17.SESSIONS_BLOCK_FLAG.getValue()) {
         sessionsEnabled = true;
      } else {
         sessionsEnabled = false;
      }

      boolean showBlocked = zn4.b.j("ShowBlockedSensitiveDownload");
      boolean isTablet;
      if (DeviceFormFactor.a(context) >= 2) {
         isTablet = true;
      } else {
         isTablet = false;
      }

      ProfileOptionsBuilder options = new ProfileOptionsBuilder();
      // XOR with true negates the comparison, so withPasswords is set exactly when the form-factor
      // value is below 2, the opposite of persistent.
      options.withPasswords = DeviceFormFactor.a(context) >= 2 ^ true;
      options.withBookmarks = SysUtils.b();
      options.withSessions = sessionsEnabled;
      options.withCookies = true;
      options.persistent = isTablet;
      boolean ephemeral;
      // ephemeral needs both conditions: a form-factor value of 2 or more, and hasExternalInput.
      if (isTablet && InputDeviceTracker.hasExternalInput(context)) {
         ephemeral = true;
      } else {
         ephemeral = false;
      }

      options.ephemeral = ephemeral;
      options.withNavigation = showBlocked;
      return options;
   }
}
