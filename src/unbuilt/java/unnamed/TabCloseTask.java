/*
 * Closes the tabs whose ids are pending in the regular tab model, using the archived-tabs
 * manager's tab group orchestrator. run acts only once per instance: it picks the non-incognito
 * model for an eligible profile. It then closes the tabs at once if the manager is ready, or
 * defers by registering listeners and storing a handle in pendingRunnable. runPendingTask runs
 * that handle and clears it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabCloseTask implements Runnable, SafetyHubModule {
    public HashSet pendingIds;
    public boolean scheduled;
    public Runnable pendingRunnable;
    public TabModelProvider tabStore;
    public Profile profile;

    public final void closeTabs(ArchivedTabsManager archivedOrch, TabModel model) {
        ArrayList list = new ArrayList();
        // Matches are collected first and closed in a single call, so the model is not changed
        // while it is being iterated; tabs already closing or destroyed are skipped.
        for (Tab tab : (Iterable<Tab>) model) {
            if (this.pendingIds.contains(tab.getId()) && !tab.isClosing() && !tab.isDestroyed()) {
                list.add(tab);
            }
        }

        // No call is made when nothing matched.
        if (!list.isEmpty()) {
            archivedOrch.mTabGroupOrchestrator.a(model, list);
        }
    }

    @Override
    public final void runPendingTask() {
        Runnable task = this.pendingRunnable;
        if (task != null) {
            // The field is cleared before running, so a second call, even one made from inside the
            // handle, does nothing.
            this.pendingRunnable = null;
            ((CloseTaskHandle) task).run();
        }
    }

    @Override
    public final void run() {
        TabModelProvider orchestrator = this.tabStore;
        Profile profile = this.profile;

        // The flag is set before any early return, so a run that finds no target model or an
        // uninitialized manager is not retried by later calls.
        if (!this.scheduled) {
            this.scheduled = true;
            
            TabModel targetModel = null;
            if (ArchivedTabsManager.isEligibleProfile(profile)) {
                TabModel normalModel = orchestrator.getModelByIncognito(false);
                // The model is rejected when k() returns 1 or when it has no profile.
                if (normalModel.k() != 1 && normalModel.getProfile() != null) {
                    targetModel = normalModel;
                }
            }
            if (targetModel == null) return;

            ArchivedTabsManager archivedOrch = ArchivedTabsManager.getOrCreateForProfile(profile);
            if (archivedOrch == null || !archivedOrch.initialized) return;

            Disposable4 undoDisposable = archivedOrch.createUndoController();

            // When the manager is ready, the undo controller is destroyed right after closing;
            // otherwise it is kept in the handle for later.
            if (archivedOrch.isReady()) {
                closeTabs(archivedOrch, targetModel);
                undoDisposable.destroy();
            } else {
                // This task stops receiving tab events while it waits for the manager to become
                // ready.
                orchestrator.removeTabListener(this);

                DelayedTaskRunnable delayedTask = new DelayedTaskRunnable((byte) 1);
                delayedTask.owner = this;
                archivedOrch.mListenersB.a(delayedTask);

                DestroyHandler destroyHandler = new DestroyHandler((byte) 1);
                destroyHandler.owner = archivedOrch;
                destroyHandler.payload = delayedTask;

                TaskRequest taskRequest = new TaskRequest((byte) 2);
                taskRequest.tabCloseTask = this;
                taskRequest.archivedOrchestrator = archivedOrch;
                Disposable4 readyListener = archivedOrch.runWhenReady(taskRequest);

                CloseTaskHandle handle = new CloseTaskHandle();
                handle.owner = this;
                handle.readyDisposable = readyListener;
                handle.handler = destroyHandler;
                handle.disposable = undoDisposable;
                this.pendingRunnable = handle;
            }
        }
    }
}
