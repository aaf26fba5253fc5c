/*
 * Interface for components that prepare and dispatch tab snapshots during restore, plus static
 * helpers that implementations share. processTabsRecursively walks a tab list; for each tab it
 * hands the work to the tab's job queue or to a pending content load and returns, or else appends
 * the tab to processedTabs. When the loop finishes, the whole list goes to the callback.
 * filterAndNotify passes a snapshot through unchanged, rebuilds it with fewer ids, or drops it and
 * notifies the listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.content_public.browser.WebContents;

public interface TabRestoreFilter {
    void onPrepare(TabSnapshot snapshot);

    void onDispatch(
            TabSnapshot snapshot,
            boolean preRestore,
            RestoreListener listener);

    void onTabDiscarded(Tab tab);

    /**
     * A shortcut that dispatches with preRestore set to false and no listener.
     */
    default void requestTabs(TabSnapshot sessionStates) {
        onDispatch(sessionStates, false, null);
    }

    /**
     * ProcessingState captures nextIndex, the shared processedTabs list and every other argument,
     * which is the state needed to resume at the tab after the current one.
     */
    static void processTabsRecursively(
            TabSnapshot sessionState,
            List<Tab> tabs,
            RestoreProgress senderInterface,
            boolean forBackgroundLoad,
            RestoreListener listener,
            Callback<List<Tab>> callback,
            int currentIndex,
            ArrayList<Tab> processedTabs) {
        // Example: with three tabs and currentIndex 1, only tabs 1 and 2 are visited; with
        // currentIndex equal to the size, the loop is skipped and the callback gets processedTabs
        // as passed in.
        for (int i = currentIndex; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            int nextIndex = i + 1;

            ProcessingState entry = new ProcessingState();
            entry.sessionState = sessionState;
            entry.tabs = tabs;
            entry.restoreProgress = senderInterface;
            entry.forBackgroundLoad = forBackgroundLoad;
            entry.listener = listener;
            entry.callback = callback;
            entry.nextIndex = nextIndex;
            entry.processedTabs = processedTabs;
            ResultCallback callback1 = new ResultCallback();
            callback1.processedTabs = processedTabs;
            callback1.tab = tab;
            callback1.state = entry;
            TabCallback callback2 = new TabCallback();
            callback2.forBackgroundLoad = forBackgroundLoad;
            callback2.state = entry;
            callback2.listener = listener;

            processedTabs.size();

            // A destroyed tab gets no user data lookup, so it never takes the job queue path.
            UserDataStore userData = tab.isDestroyed() ? null : tab.getUserDataHost();
            RunnableExecutor jobQueue =
                    userData != null
                            ? (RunnableExecutor) userData.getUserData(RunnableExecutor.class)
                            : null;
            // If the queue accepts both callbacks, this call returns without adding the tab or
            // calling the callback, and finishing the work is left to those callbacks.
            if (jobQueue != null
                    && jobQueue.executeOrdered(callback1, callback2)) {
                return;
            }

            // Waiting for content is only considered when a RestoreProgress is supplied; otherwise
            // the tab is added directly.
            if (senderInterface != null) {
                WebContents webContents = null;
                if (sessionState.waitForContentLoad
                        && FeatureFlags.sessionRestoreFlag.isEnabled()
                        && DeviceInfo.e()
                        && !tab.isDestroyed()) {
                    WebContents tabContents = tab.getWebContents();
                    if (tabContents != null && tabContents.D1()) {
                        webContents = tabContents;
                    }
                }

                // A PendingTabLoad holding the tab, its contents and both callbacks is registered
                // on the tab, and the method returns without adding the tab or calling the
                // callback.
                if (webContents != null) {
                    tab.u();
                    PendingTabLoad task = new PendingTabLoad();
                    task.tab = tab;
                    task.webContents = webContents;
                    task.resultCallback = callback1;
                    task.tabCallback = callback2;
                    tab.a0(task);
                    webContents.Y2();
                    return;
                }
            }
            // Reached only when neither asynchronous path took the tab.
            processedTabs.add(tab);
        }

        callback.onResult(processedTabs);
    }


    static void filterAndNotify(
            TabSnapshot snapshot,
            TabModel model,
            List<Tab> tabs,
            List<Tab> potentiallyLiveTabs,
            RestoreListener listener,
            Callback callback) {
        // Ephemeral snapshots skip filtering and are passed on unchanged.
        if (snapshot.ephemeral) {
            callback.onResult(snapshot);
        } else {
            ArrayList filteredIds =
                    PendingTabQueue.filterTabs(
                            PendingTabQueue.collectIds(potentiallyLiveTabs),
                            model,
                            false,
                            null
                    );

            // When no ids survive filtering, the callback is never called, and only the optional
            // listener is told.
            if (filteredIds.isEmpty()) {
                if (listener != null) {
                    listener.notifyProgress(0, false);
                    listener.notifyStage(0, 2);
                }
                return;
            }

            // The filtered count is compared with tabs.size(). Example: 5 tabs with 5 surviving
            // ids reuse the original snapshot, while 3 surviving ids lead to a new snapshot built
            // from those 3.
            if (filteredIds.size() == tabs.size()) {
                callback.onResult(snapshot);
                return;
            }
            // The rebuilt snapshot keeps the original layout flags and ephemeral value but carries
            // only the filtered ids; restoreFrom then copies further state from the original.
            TabSnapshotState snapshotState =
                    new TabSnapshotState(
                            snapshot.layoutFlags, filteredIds, snapshot.ephemeral);
            snapshotState.restoreFrom(snapshot);
            callback.onResult(snapshotState.createSnapshot());
        }
    }
}
