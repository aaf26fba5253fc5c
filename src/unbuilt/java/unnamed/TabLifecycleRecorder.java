/*
 * Tab observer that forwards tab events to the shared SchedulerConfig.CONFIG recorder, each tagged
 * with a code. Creation and redirect use 0, progress uses 1, a move uses 2 and removal uses 3.
 * Creation and navigation commit are gated by feature flags, while the other events are always
 * recorded.
 */
package unnamed;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.url.GURL;

public final class TabLifecycleRecorder implements TabObserver3 {
    @Override
    // onTabCreated
    public final void onTabCreated(Tab tab) {
        if (!ChromeFeatureList.TAB_RECORDING.isEnabled() || !ChromeFeatureList.TAB_RECORDING_ON_CREATE.isEnabled()) {
            return;
        }

        TabEventRecorder recorder = SchedulerConfig.CONFIG;
        // A negative delay clamps to 0, so -5 behaves like 0 and records at once.
        if (Math.max(0, ChromeFeatureList.TAB_RECORDING_DELAY_MS.getValue()) > 0) {
            int tabId = tab.getId();
            int description = recorder.startIndices.get(tabId, -1);
            // A delayed record is posted only when the tab already has a start index. With none
            // (-1), nothing is recorded.
            if (description != -1) {
		int max = Math.max(0, ChromeFeatureList.TAB_RECORDING_DELAY_MS.getValue());
                DelayedTabRecordTask runnable = new DelayedTabRecordTask();
                runnable.tab = tab;
                runnable.recorder = recorder;
                runnable.tabId = tabId;
                runnable.startIndex = description;
                PostTask.b(7, runnable, max);
            }
        } else {
            recorder.record(tab, 0);
        }
    }

    @Override
    // onTabRemoved
    public final void onTabRemoved(TabImpl tab) {
        SchedulerConfig.CONFIG.record(tab, 3);
    }

    @Override
    // onTabNavigationCommitted
    public final void onTabNavigationCommitted(Tab tab) {
        if (!ChromeFeatureList.TAB_RECORDING.isEnabled() || !ChromeFeatureList.TAB_RECORDING_ON_COMMIT.isEnabled()) {
            return;
        }
        TabEventRecorder recorder = SchedulerConfig.CONFIG;
        // remove fails for a tab not in activeTabs, so only a tab still there is moved to
        // pendingTabs; later commits for it are ignored.
        if (!recorder.enabled || !recorder.activeTabs.remove(tab)) {
            return;
        }
        recorder.pendingTabs.add(tab);
        recorder.flushPending();
    }

    @Override
    // onTabProgressChanged
    public final void onTabProgressChanged(TabImpl tab, int statusCode) {
        SchedulerConfig.CONFIG.record(tab, 1);
    }

    @Override
    // onTabMoved
    public final void onTabMoved(Tab tab) {
        SchedulerConfig.CONFIG.record(tab, 2);
    }

    @Override
    public final void onTabRedirected(Tab tab, GURL gurl) {
        SchedulerConfig.CONFIG.record(tab, 0);
    }
}
