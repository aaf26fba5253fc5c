package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.settings.SettingsHostFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.components.browser_ui.site_settings.AllSiteSettings;
import org.chromium.components.browser_ui.site_settings.SingleWebsiteSettings;

/**
 * Opens site settings for a set of origins. Exactly one origin goes straight to that site's own
 * settings page, and any other count opens the all-sites list limited to the displayed domains.
 * openSingleSite builds the fragment arguments, finds a parent activity and launches an intent
 * whose last flag depends on that activity.
 */
public abstract class SiteSettingsLauncher {
   public static void showSiteSettings(Context context, Collection origins, Collection displayedDomains) {
      // Only a size of 1 is singled out, so an empty collection also takes the list path.
      if (origins.size() == 1) {
         String origin = (String)origins.iterator().next();
         openSingleSite(context, origin);
      } else {
         Bundle fragmentArgs = new Bundle();
         fragmentArgs.putString("category", TypeMapper.categoryKey(0));
         fragmentArgs.putString("title", context.getString(2132022834));
         // The domains are copied into an ArrayList because putStringArrayList takes only
         // ArrayList.
         ArrayList selectedDomains = new ArrayList(displayedDomains);
         fragmentArgs.putStringArrayList("selected_domains", selectedDomains);
         SettingsNavigationFactory.a.k(context, AllSiteSettings.class, fragmentArgs, false);
      }

   }

   public static void openSingleSite(Context context, String origin) {
      Bundle fragmentArgs = SingleWebsiteSettings.n2(origin);
      String fragmentClassName = SingleWebsiteSettings.class.getName();
      // When no activity is found for the context, a fallback from ApplicationStatus is used.
      Activity parentActivity = AppContextHolder.findActivity(context);
      if (parentActivity == null) {
         parentActivity = ApplicationStatus.d;
      }

      boolean hasParentActivity;
      // The last intent flag is the activity's own isActive answer when it is a BooleanProvider,
      // true when SettingsHostFragment.b2 returns non-null, and otherwise whether the screen
      // counts as large.
      if (parentActivity instanceof BooleanProvider) {
         BooleanProvider v = (BooleanProvider)parentActivity;
         hasParentActivity = v.isActive();
      } else if (SettingsHostFragment.b2(parentActivity) != null) {
         hasParentActivity = true;
      } else {
         hasParentActivity = DeviceLayoutUtils.isLargeScreen();
      }

      context.startActivity(IntentFactory.createIntent(context, fragmentClassName, fragmentArgs, false, hasParentActivity));
   }
}
