/*
 * When the tracker is recording, attaches a cold-start observer for the supplied orchestrator and
 * registers a new page-load observer with PageLoadMetrics.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.page_load_metrics.PageLoadMetrics;

public final class PageLoadMetricsCallback implements Callback {
   public ColdStartTracker owner;

   @Override
   public final void onResult(Object o) {
      ColdStartTracker tracker = this.owner;
      TabModelOrchestrator orchestrator = (TabModelOrchestrator) o;
      if (tracker.shouldRecord) {
         tracker.startupObserver = new ColdStartMetricsObserver(tracker, orchestrator);
         PageLoadObserver observer = new PageLoadObserver();
         observer.tracker = tracker;
         // The observer starts with navigation id -1 and is stored on the tracker before it is
         // registered.
         observer.navigationId = -1L;
         tracker.pageLoadObserver = observer;
         PageLoadMetrics.a(observer, false);
      }

   }
}
