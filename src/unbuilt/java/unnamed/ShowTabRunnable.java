/*
 * Deferred call that asks the stored activity to show a tab with the stored request, flags and
 * source when run.
 */
package unnamed;

import java.util.Set;

import org.chromium.chrome.browser.ChromeTabbedActivity;

public final class ShowTabRunnable implements Runnable {

    public ChromeTabbedActivity activity;

    public ArchivedTabModelOrchestrator request;

    public Disposable4 source;

    public int flags;

    @Override public final void run() {
        Set instances = ChromeTabbedActivity.INSTANCE_SET;
        this.activity.showTab(
            this.request,
            this.flags,
            this.source
        );
    }
}
