/*
 * Forwards session updates to the coordinator's mediator. On destroy it tears the coordinator
 * down: it hides the model, destroys the observer, drops the profile bundle's listener, and nulls
 * every reference, ending with this listener's own.
 */
package unnamed;

import java.util.List;

import org.chromium.chrome.browser.recent_tabs.ForeignSessionHelper;

public final class ForeignSessionListener implements SessionsObserver {
    public SessionCoordinator sessionManager;

    @Override
    public final void onUpdated(ForeignSessionHelper helper, List sessions, SessionUpdate update) {
        this.sessionManager.mediator.onSessionsUpdated(helper, sessions, update);
    }

    @Override
    public final void destroy() {
        // The model is hidden before the mediator is dropped. onUpdated must not run after
        // destroy, because sessionManager is then null.
        SessionCoordinator coordinator = this.sessionManager;
        coordinator.mediator.model.o(SessionProperties.VISIBLE, false);
        coordinator.mediator = null;
        SessionResources resources = coordinator.resources;
        resources.observer.destroy();
        resources.observer = null;
        ProfileBundle bundle = resources.profileBundle;
        if(bundle.listener != null) {
            bundle.listener = null;
        }

        resources.profileBundle = null;
        coordinator.resources = null;
        this.sessionManager = null;
    }
}
