/*
 * Maps a ShareOwner request onto the destination the host resolves for it. A request without a
 * destination, or whose destination cannot be resolved, gives null. If the destination resolves to
 * an equal one, the same request is returned. Otherwise a new request is built with the merged
 * arguments, the host's context, lifecycle state and view model, and a new random id.
 */
package unnamed;

import android.os.Bundle;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class SessionRequestMapper implements Function1 {
    public DestinationResolver host;

    @Override
    public Object invoke(Object o) {
        Destination destinationId;
        ShareOwner sessionRequest = (ShareOwner) o;
        DestinationResolver host = this.host;
        ShareOwner resolvedRequest = null;
        Destination baseDestinationId = sessionRequest.destination;

        if (baseDestinationId != null) {
            sessionRequest.getArguments();
            destinationId = host.resolve(baseDestinationId);
            // If the resolver finds no destination, the whole mapping gives null, even though the
            // request had a destination.
            if (destinationId == null) {
                return null;
            }

            // The comparison uses equals, so a resolved destination that is equal but a different
            // object keeps the original request.
            if (!destinationId.equals(baseDestinationId)) {
                NavigatorState navController = host.getNavigatorState();
                // The resolved destination merges its own defaults with the request's arguments to
                // build the new request's Bundle.
                Bundle arguments = destinationId.mergeArguments(sessionRequest.getArguments());
                BackStackController hostReference = navController.host.controller;
                NavContext context = hostReference.owner.context;
                LifecycleState state = hostReference.getHostLifecycleState();
                NavControllerHolder owner = hostReference.viewModel;
                // Each rebuilt request gets a new random UUID string as its id, so two mappings of
                // the same request never share an id.
                String requestId = UUID.randomUUID().toString();
                resolvedRequest = new ShareOwner(context, destinationId, arguments, state, owner, requestId, null);
                return resolvedRequest;
            }

            resolvedRequest = sessionRequest;
        }

        // Still null here when the request had no destination.
        return resolvedRequest;
    }
}
