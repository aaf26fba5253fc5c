/*
 * Runs a scheduled archived-tab setup for a tab state saver. It returns early if the saver, its
 * storage, profile, feature gate or content manager is not ready. Otherwise it replaces the
 * saver's content view, initializes the profile's orchestrator if needed, and registers the
 * saver's content supplier. Finally it submits a task whose result goes to the saver's callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileTabInitTask implements Runnable {

    public TabStateSaver tab;
    @Override
    public final void run() {
        TabStateSaver tss = tab;
        // Cleared before any check, so the flag is reset even when the run exits early.
        tss.saveScheduled = false;
        if (tss.destroyed2) return;
        if (((ObserverRegistrarImpl) tss.tabStorage).isFinishingOrDestroyed()) return;
        Profile profile = tss.getProfile();
        if (profile == null) return;
        if (!profile.g()) return;
        if (profile.c) return;
        if (!FeatureGate.getInstance().isEnabled()) return;
        if (tss.contentManager == null) return;

        ActorStateListener contentView = tss.contentView;
        // The old view is destroyed and dropped; it stays null unless the undo flag creates a new
        // one below.
        if (contentView != null) {
            contentView.destroy();
            tss.contentView = null;
        }

        ArchivedTabModelOrchestrator instance = ArchivedTabModelOrchestrator.getOrCreateInstance(profile);
        if (!instance.initialized) {
            instance.initialize(tss.contentManager, tss.tabLoader);
        }

        Supplier theTab = tss.getContentSupplier();
        if (theTab != null) {
            RecentlyClosedTabSaver mTabGroupObserverHelper = instance.mTabGroupObserverHelper;
            if (mTabGroupObserverHelper != null) {
                ArrayList tabList = mTabGroupObserverHelper.historyState.entries;
                // The contains check keeps the same supplier from being added twice.
                if (!tabList.contains(theTab)) {
                    tabList.add(theTab);
                }
            }
        }

        if (FeatureFlags17.UNDO_CONTROLLER.isEnabled()) {
            tss.contentView = instance.createUndoController();
        }

        ContentCoordinator dataCoordinator = instance.coordinator;
        TaskRequest request = new TaskRequest((byte) 0);
        request.orchestrator = instance;
        request.tabStateSaver = tss;

        // The coordinator runs the request, and the result is queued on the orchestrator's task
        // runner for the saver's callback.
        PendingTabQueue.enqueue(dataCoordinator.submit(request), 0, instance.taskRunner, tss.resultCallback);
    }
}
