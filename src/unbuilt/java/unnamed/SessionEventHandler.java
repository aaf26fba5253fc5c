/*
 * Feeds navigation events from two route-group dispatchers into a SessionController2. An event
 * from the controller's routeGroup builds a new SessionState and switches to it. One from the
 * fallbackGroup updates the current session and replaces its routes. Events from any other
 * dispatcher are ignored.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionEventHandler {
    public SessionController2 controller;

    public final void handle(RouteGroupDispatcher dispatcher, NavigationEvent event, ArrayList items) {
        SessionController2 controller = this.controller;
        SessionState currentState = null;
        RouteGroupDispatcher routeGroup = controller.routeGroup;
        if (dispatcher == routeGroup && event != null) {
            SessionConfig config = controller.sessionInfo.config;
            String url = event.getUrl();
            String label = controller.buildLabel(config, url);
            SessionState state = new SessionState(config, url, label, false);
            state.items = new ArrayList<>();
            state.map = new ArrayMapBase(0);
            state.initFrom(event);
            if (controller.currentSession != state) {
                // switchSession receives sessionInfo and routeGroup before they are cleared just
                // below, so this order must be kept.
                controller.switchSession(controller, state, controller.routeGroup, 3, true, controller.sessionInfo, items);
                controller.sessionInfo = null;
                controller.routeGroup = null;
                controller.pendingIndex = 0;
            }

            return;
        }

        if (dispatcher != controller.fallbackGroup) {
            return;
        }

        if (event != null) {
            controller.updateSession(controller.currentSession, event);
        }

        RouteItem current = controller.currentSession;
        if (current instanceof SessionState) {
            currentState = (SessionState) current;
        }

        // Routes are applied only when the current session is a SessionState; otherwise the items
        // are dropped.
        if (currentState == null) {
            return;
        }

        currentState.setRoutes(items);
    }
}
