/*
 * Runs the share action of an edit-URL presenter. It logs the event, records a UKM event when the
 * current tab has web contents, tells the host an action was taken, and then asks the share
 * controller to share the tab.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.ukm.UkmRecorder;
import org.chromium.content_public.browser.WebContents;

public final class EditUrlShareTask implements Runnable {
    public EditUrlPresenter presenter;

   @Override // java.lang.Runnable
  public final void run() {
      EditUrlPresenter presenter = this.presenter;
      EventLogger.logEvent("Omnibox.EditUrlSuggestion.Share");
      // The tab is dereferenced directly, so the supplier must yield a tab; a null web contents
      // only skips the UKM record.
      Tab tab = (Tab)presenter.tabSupplier.get();
      WebContents webContents = tab.getWebContents();
      if (webContents != null) {
         UkmRecorder recorder = new UkmRecorder(webContents, "Omnibox.EditUrlSuggestion.Share");
         recorder.a("HasOccurred");
         recorder.c();
      }

      presenter.host.onActionTaken();
      ((ShareController)presenter.shareDelegateSupplier.value).shareOfflinePage(5, tab, false);
   }
}
