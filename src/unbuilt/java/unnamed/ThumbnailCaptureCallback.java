/*
 * Callback with two modes that share one TabStateSaver. Mode 0 receives a TabModelOrchestrator and
 * normally schedules a tab save at once. When the wait flag is on, the holder is not enabled and
 * the current tab passes d(), it instead registers a mode 1 callback and returns. Any other mode
 * receives a Boolean: true unregisters the pending callback and then schedules the save.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;

public final class ThumbnailCaptureCallback implements Callback {
  public final byte mode;
  public TabStateSaver saver;
  public TabContentManager contentManager;

  public ThumbnailCaptureCallback(byte mode) {
    this.mode = mode;
  }

  @Override
  public final void onResult(Object obj) {
    TabStateSaver outer = saver;
    byte mode = this.mode;
    TabContentManager tabContentManager = contentManager;
    switch (mode) {
      case 0:
        TabModelOrchestrator tabModelOrchestrator = (TabModelOrchestrator) obj;
        CardObserver tabStateSaveCallbackHolder = outer.callbackHolder;
        // Once the saver's destroyed2 flag is set, mode 0 does nothing.
        if (!outer.destroyed2) {
          if (ChromeFeatureList.waitForTabSaveFlag.isEnabled()
              && !(Boolean) tabStateSaveCallbackHolder.enabled) {
            TabModelOrchestrator tabModelOrchestrator2 = outer.orchestrator;
            Tab currentTab =
                tabModelOrchestrator2 == null ? null : tabModelOrchestrator2.getCurrentTab();
            if (currentTab != null && currentTab.d()) {
              ThumbnailCaptureCallback pendingCallback =
                  new ThumbnailCaptureCallback((byte) 1);
              pendingCallback.saver = outer;
              pendingCallback.contentManager = tabContentManager;
              // Stored on the saver so the mode 1 callback can be removed from the holder when it
              // fires with true.
              outer.pendingCallback = pendingCallback;
              tabStateSaveCallbackHolder.register(pendingCallback, 0);
              return;
            }
          }
          // Reached when waiting is not needed: the flag is off, the holder is enabled, or no
          // current tab passes d().
          outer.scheduleTabSave(tabContentManager);
          break;
        } else {
          return;
        }
      default:
        // A false result does nothing and leaves the pending callback registered.
        if ((Boolean) obj) {
          Callback chosenThumbnailCallback = outer.pendingCallback;
          if (chosenThumbnailCallback != null) {
            outer.callbackHolder.remove(chosenThumbnailCallback);
            outer.pendingCallback = null;
          }
          outer.scheduleTabSave(tabContentManager);
          break;
        }
    }
  }
}
