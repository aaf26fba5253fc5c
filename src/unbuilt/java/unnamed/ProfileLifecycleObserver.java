/*
 * Falls back to the default profile when the profile being unloaded is the active one; loading
 * needs no action.
 */
package unnamed;

import java.util.Objects;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileLifecycleObserver implements ProfileLifecycleListener {
   public BookmarkPageState pageState;

   @Override
   public final void onProfileLoaded(Profile profile) {
   }

   @Override
   public final void onProfileUnloaded(Profile profile) {
      BookmarkPageState state = this.pageState;
      // Objects.equals also tolerates a null active profile.
      if (Objects.equals(state.activeProfile, profile)) {
         state.activeProfile = state.defaultProfile;
      }

   }
}
