/*
 * When a tab is destroyed, passes its web contents, if it has any, to the owner's tracker. If q2()
 * is non-null, the tracker stores the web contents and an update task is posted. In either case,
 * the tab's layout params get a pointer-icon supplier backed by the same tracker.
 */
package unnamed;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.WebContents;

public final class TabWebContentsListener implements TabObserver3 {
    public FocusChangeListener owner;

    public TabWebContentsListener() {
        super();
    }

    @Override
    public final void onTabDestroyed2(Tab tab) {
        SettingsHolder2 tracker = this.owner.tracker;
        TabImpl tabImpl = (TabImpl) tab;
        WebContents webContents = tabImpl.j;
        // A tab with no web contents leaves the tracker and the layout params untouched.
        if (webContents != null) {
            if (webContents.q2() != null) {
                tracker.webContents = webContents;
                // The update task is not run here. It is wrapped in a post task that carries the
                // tracker and a false flag, then handed to PostTask.c.
                WebContentsViewUpdateTask updateTask = new WebContentsViewUpdateTask((byte) 2);
                updateTask.contentHolder = tracker;
                WebContentsPostTask postTask = new WebContentsPostTask((byte) 0);
                postTask.holder = tracker;
                postTask.flag = false;
                postTask.task = updateTask;
                PostTask.c(3, postTask);
            }
            // The supplier is installed even when q2() returned null, provided the web contents
            // exist.
            ContainerLayoutParams layoutParams = tabImpl.l;
            PointerIconSupplier iconSupplier = new PointerIconSupplier();
            iconSupplier.state = tracker;
            layoutParams.pointerIconSupplier = iconSupplier;
        }
    }
}
