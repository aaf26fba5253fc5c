/*
 * Rebinds an ActorOverlayState to the actor service of each new profile. The old observer is first
 * passed to the old service's h and both fields are cleared. For a non-null regular profile, the
 * service is then fetched and stored. A new ActorStateObserver pointing back at the state is
 * passed to its a.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.actor.ActorKeyedService;
import org.chromium.chrome.browser.profiles.Profile;

public final class ActorProfileObserver implements Callback {
    public ActorOverlayState owner;

    @Override
    public final void onResult(Object obj) {
        ActorOverlayState actorOverlayState = this.owner;
        Profile profile = (Profile) obj;
        ActorKeyedService previousService = actorOverlayState.keyedService;
        if (previousService != null) {
            ActorStateObserver previousObserver = actorOverlayState.observer;
            // Teardown runs only when both service and observer are set.
            if (previousObserver != null) {
                previousService.h(previousObserver);
                actorOverlayState.keyedService = null;
                actorOverlayState.observer = null;
            }
        }
        // Null or off-the-record profiles leave the state with no service bound.
        if (profile != null && !profile.isOffTheRecord()) {
            ActorKeyedService service = ActorServiceFactory.getForProfile(profile);
            actorOverlayState.keyedService = service;
            if (service != null) {
                ActorStateObserver observer = new ActorStateObserver();
                observer.owner = actorOverlayState;
                actorOverlayState.observer = observer;
                service.a(observer);
            }
        }
    }
}
