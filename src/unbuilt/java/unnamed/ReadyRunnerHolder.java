/*
 * Holds tab, lifecycle and recreation collaborators, and offers a helper that runs a task at once
 * or defers it until a sheet reaches state 1.
 */
package unnamed;

import android.os.Handler;

import java.util.function.Supplier;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.ui.activity_recreation.ActivityRecreationUiState;

public final class ReadyRunnerHolder {
    public Supplier stateSupplier;
    public Handler handler;
    public ActivityRecreationUiState recreationState;
    public BookmarkLogger tabModelSelector;
    public ActivityTabProvider activityTabProvider;
    public LifecycleOwner2 lifecycle;
    public CardObserver recreationTracker;

    public static final void runWhenReady(SceneOverlayListener sceneOverlay, Handler handler, Runnable runnable) {
        // The listener must be a SheetManager, or the cast throws a ClassCastException.
        SheetManager sheet = (SheetManager) sceneOverlay;
        // Runs at once only when the sheet has reached state 1 and is not leaving it. Otherwise it
        // registers an observer that holds the sheet, the handler and the runnable to run it
        // later.
        if (sheet.hasReachedState(1) && !sheet.isLeavingState(1)) {
            runnable.run();
            return;
        }
        DeferredRunnable5 deferredRunnable = new DeferredRunnable5();
        deferredRunnable.sheet = sheet;
        deferredRunnable.handler = handler;
        deferredRunnable.runnable = runnable;
        sheet.addObserver(deferredRunnable);
    }
}
