/*
 * Search indexer section for the autofill personal context settings, which hides its entries from
 * search when a profile check fails.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.autofill.settings.personal_context.AutofillPersonalContextFragment;
import org.chromium.chrome.browser.profiles.Profile;

public final class AutofillPersonalContextSection extends BaseSearchIndexer {
   public AutofillPersonalContextSection(String mapping, int order, boolean enabled) {
      super(mapping, order, enabled);
   }

   @Override
   public final void addPreferenceItems(Context context, PreferenceRegistry registry, Profile profile) {
      // When k2 returns false for the profile, both entries are excluded, each keyed by joining
      // this section's key with the preference name.
      if (!AutofillPersonalContextFragment.k2(profile)) {
         String key = this.key;
         registry.exclude(PreferenceKeys.combine(key, "autofill_personal_context_switch"));
         registry.exclude(PreferenceKeys.combine(key, "autofill_personal_context_manage_connected_apps"));
      }
   }
}
