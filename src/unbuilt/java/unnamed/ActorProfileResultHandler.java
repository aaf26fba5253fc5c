/*
 * Reacts to a profile result by moving the tracker's ActorKeyedService observer registration to
 * the new profile's service. Any earlier registration is removed first; a new service is looked up
 * only for a non-null, native-initialized profile that is not off the record. The tracker is reset
 * in both branches, then either replays the active task's state or notifies its listeners.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.actor.ActorKeyedService;
import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.profiles.Profile;

/** Profile callback that manages the ActorKeyedService observer registration of the tracker. */
public final class ActorProfileResultHandler implements Callback {

    /**
     * Must be set before onResult runs, because it is read without a null check.
     */
    public ActorControlTracker host;

    @Override
    public final void onResult(Object result) {
        ActorControlTracker host = this.host;
        Profile profile = (Profile) result;

        // Removing the old observer first keeps the tracker from staying registered on a service
        // it no longer holds.
        if (host.actorService != null) {
            ActorKeyedService oldService = host.actorService;
            oldService.removeObserver(host);
            host.actorService = null;
        }
        if (profile != null && profile.isNativeInitialized() && !profile.isOffTheRecord()) {
            ActorKeyedService service = ActorServiceFactory.getForProfile(profile);
            host.actorService = service;
            if (service != null) {
                service.addObserver(host);
            }
            // The reset runs before the active task is read, so the replayed state is reported
            // against a freshly reset tracker.
            host.reset();
            ActorTask activeTask = host.getActiveTask();
            if (activeTask != null) {
                host.onTaskStateChanged(activeTask.id, activeTask.getState());
            } else {
                host.notifyListeners();
            }
        } else {
            host.reset();
            host.notifyListeners();
        }
    }
}
