/*
 * Keeps a TabAwareController in step with the activity's current tab. A tab switch or a page
 * navigation detaches any pending delayed task and resets the controller if it is active. A URL
 * change schedules a new delayed task and stores it on the controller.
 */
package unnamed;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.url.GURL;

public final class ActiveTabWatcher extends ActiveTabObserver {
    public final TabAwareController owner;

    public ActiveTabWatcher(TabAwareController tabAwareController, ActivityTabProvider activityTabProvider) {
        super(activityTabProvider, false);
        this.owner = tabAwareController;
    }

    @Override
    public final void onTabChanged(Tab tab) {
        TabAwareController controller = owner;
        NullSafeRunnable runnable = controller.pendingTask;
        if (runnable != null) {
            // Clearing the delegate detaches the callback from a runnable that is already posted,
            // rather than removing it from the queue.
            runnable.delegate = null;
        }
        // The reset happens only while the controller is active; the pending task is detached in
        // either case.
        if (controller.isActive) {
            controller.reset();
        }
    }

    @Override
    public final void onPageNavigated(TabImpl tab, GURL gURL) {
        TabAwareController controller = owner;
        NullSafeRunnable runnable = controller.pendingTask;
        if (runnable != null) {
            runnable.delegate = null;
        }
        if (controller.isActive) {
            controller.reset();
        }
    }

    @Override
    public final void onTabUrlChanged(Tab tab, GURL gURL) {
        TabSwitchCallback2 callback = new TabSwitchCallback2();
        callback.watcher = this;
        callback.tab = tab;
        // Stored as pendingTask so that a later tab change or navigation can detach its callback
        // before the delay runs out.
        NullSafeRunnable runnable = new NullSafeRunnable(callback);
        owner.pendingTask = runnable;
        // The delay is read from the feature flag each time the URL changes.
        PostTask.b(7, runnable, FeatureFlags17.tabChangeDelay.getValue());
    }
}
