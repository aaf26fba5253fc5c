/*
 * Deferred task that clears the owner's pending refresh and then refreshes the held tab, but only
 * if that tab still belongs to the captured profile.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;

public final class ProfileTabRefresher implements Runnable {
   public PendingOperation owner;
   public Profile profile;
   public boolean forceReload;

   public final void run() {
      PendingOperation operation = this.owner;
      Profile currentProfile = this.profile;
      boolean bypassCache = this.forceReload;
      // Cleared first, so the operation stops treating this task as pending even when no refresh
      // follows.
      operation.pendingRefresh = null;
      Tab pendingTab = (Tab)operation.tabHolder.value;
      if (pendingTab != null && currentProfile.equals(pendingTab.getProfile())) {
         operation.refreshTab(pendingTab, bypassCache);
      }

   }
}
