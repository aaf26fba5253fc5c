/*
 * When the tab's current web contents become ready, marks the scheduler pending and schedules a
 * kind-1 SchedulerTask for the tab 3000 ms later. Other web contents are ignored.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

public final class TabWebContentsObserver2 implements PageLoadObserver {
    public Tab tab;
    public UriSaveOwner controller;

    @Override
    public final void onContentsReady(WebContents contents) {
        Tab tab = this.tab;
        if (contents == tab.getWebContents()) {
            DelayedTaskScheduler scheduler = controller.scheduler;
            scheduler.pending = true;
            SchedulerTask task = new SchedulerTask((byte) 1);
            task.owner = scheduler;
            scheduler.schedule(tab, task, 3000L);
        }
    }
}
