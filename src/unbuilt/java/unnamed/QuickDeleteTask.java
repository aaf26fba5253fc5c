/*
 * Runs a quick delete for the given data type. It first records whether tabs were enabled, marks
 * the profile preference as ever used, and fetches the tracker result. With tabs disabled it
 * deletes at once without tabs. Otherwise, if an overlay listener exists, the tab deletion is
 * deferred through a DeferredRunnable8 carrying the data type and result.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class QuickDeleteTask implements Runnable {

   public DeferredOwner owner;
   public int dataType;
   public boolean tabsDisabled;


   @Override
   public final void run() {
      DeferredOwner owner = this.owner;
      int dataType = this.dataType;
      boolean tabsDisabled = this.tabsDisabled;
      HistogramRecorder.recordBoolean("Privacy.QuickDelete.TabsEnabled", !tabsDisabled);
      Profile profile = owner.profile;
      PrefServiceBridge.forProfile(profile).setBoolean("browser.quick_delete_ever_used", true);
      Result2 result = TrackerFactory.getTrackerForProfile(profile).getResult();
      if(tabsDisabled) {
         owner.deleteWithoutTabs(dataType, result);
      } else {
         SceneOverlayListener listener = owner.overlayListener;
         if(listener != null) {
            DeferredRunnable8 task = new DeferredRunnable8((byte)0);
            task.owner = owner;
            task.resultCode = dataType;
            task.result = result;
            DeferredTasks.schedule(listener, true, task);
         } else {
            owner.deleteWithTabs(dataType, result);
         }
      }
   }
}
