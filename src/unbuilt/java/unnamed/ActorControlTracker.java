/*
 * Follows the actor task for the current Glic instance, keeping its id, name, last state and one
 * associated tab id, and asks every observer in its list to run updateState after each change.
 * refresh() clears the fields, looks the task up from the instance helper's c value and feeds it
 * into onTaskStateChanged, which also receives state changes from outside. A state change for any
 * other task is dropped unless no task is active yet and its id equals the helper's c. Observers
 * read the fields when notified, so the order of updates around notifyListeners decides what they
 * see.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.actor.ActorKeyedService;
import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.glic.GlicInstanceHelper;

/** Tracks the actor task currently in control and notifies observers of its state. */
public final class ActorControlTracker implements ActorStateListener {
    /**
     * Holds -1 whenever no tab is known.
     */
    public int activeTabId;
    public ObserverList2 observers;
    public GlicInstanceHelper instanceHelper;
    public TabChangeListener helper;
    public ActorKeyedService actorService;
    public ProfileSupplier tracker;
    /**
     * Null until a task is accepted as active, and null again once that task reaches a finished
     * state.
     */
    public Integer activeTaskId;
    public Integer lastState;
    public String activeTaskName;
    public Callback callback;
    public int pendingState;
    
    /**
     * Returns null when the service or the helper is missing or the helper's c is not positive;
     * otherwise returns the service's f result for that value.
     */
    public final ActorTask getActiveTask(){
        ActorTask task = null;
        if (this.actorService != null && this.instanceHelper != null) {
            int instanceId = this.instanceHelper.c;
            if (instanceId > 0) {
                task = this.actorService.f(instanceId);
            }
        }
        return task;
    }
    
    @Override
    public final void onTaskStateChanged(int taskId, int newState) {
        ActorKeyedService actorService = this.actorService;
        if (actorService == null) {
            return;
        }
        ActorTask task = actorService.f(taskId);
        Integer activeTaskId = this.activeTaskId;
        // A null active id matches no task.
        boolean isActiveTask = activeTaskId == null ? false : activeTaskId.intValue() == taskId;
        boolean isActiveAsPendingTab = false;
        // With no active task yet, a task whose id equals the helper's c is accepted, which is how
        // the task found by refresh becomes active.
        if (this.activeTaskId == null) {
            GlicInstanceHelper glicInstanceHelper = this.instanceHelper;
            if (glicInstanceHelper != null && taskId == glicInstanceHelper.c) {
                isActiveAsPendingTab = true;
            }
        }
        if (!isActiveTask) {
            if (!isActiveAsPendingTab) {
                return;
            }
        }
        // The state is recorded before the null check, so it is kept even when no task object is
        // available.
        this.lastState = newState;
        if (task != null) {
            this.activeTaskId = taskId;
            this.activeTaskName = task.f;
            HashSet associatedTabs = task.b();
            // Takes the first element of the tab set; HashSet order is unspecified, so with
            // several tabs any one of them may be chosen, and an empty set gives -1.
            this.activeTabId = !associatedTabs.isEmpty() ? ((Integer) associatedTabs.iterator().next()).intValue() : -1;
        } else if (!ActorTaskStates.isFinished(newState)) {
            this.activeTaskName = "";
            this.activeTabId = -1;
            Log.w("cr_ActorControlTracker", "Active task is null but task has not been completed. newState: " + newState);
        }
        // Observers are notified before a finished state clears the name and id, so that last
        // update still shows the finishing task; lastState and activeTabId survive the clearing.
        this.notifyListeners();
        if (ActorTaskStates.isFinished(newState)) {
            this.activeTaskName = "";
            this.activeTaskId = null;
        }
    }

    // Refreshes the tracker to reflect the most recent state.
    public final void refresh() {
        if (this.instanceHelper == null) {
            this.reset();
            this.notifyListeners();
        } else {
            // Both branches reset first, so observers never see values left over from a previous
            // task.
            this.reset();
            ActorTask task = this.getActiveTask();
            if (task == null) {
                this.notifyListeners();
            } else {
                // The task's e and d() go through the state handler, and since reset left no
                // active id, the task is accepted only if e equals the helper's c.
                this.onTaskStateChanged(task.e, task.d());
            }
        }
    }

    // Resets the tracker to its initial state.

    public final void reset() {
        this.activeTaskId = null;
        this.lastState = null;
        this.activeTaskName = "";
        this.activeTabId = -1;
    }

    /**
     * Walks the observer list with its iterator and calls updateState on each entry, cast to
     * ActorControlObserver.
     */
    public final void notifyListeners(){
        ObserverList2 observerList2 = this.observers;
        ObserverIterator iterator = new ObserverIterator(observerList2);
        while (iterator.hasNext()) {
            ((ActorControlObserver) iterator.next()).updateState();
        }
    }
}
