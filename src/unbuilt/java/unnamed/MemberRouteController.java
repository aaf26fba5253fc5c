/*
 * Drives one member route over a RouteSession. attach registers the controller with the session
 * and sends the create request, while select, unselect, detach and the volume calls become session
 * messages addressed by memberId. Volume changes made before a session exists are buffered in
 * pendingVolume and pendingVolumeDelta and flushed on attach, but only if select has already set
 * attached.
 */
package unnamed;

import android.os.Bundle;

/** Reroutes calls for a specific member route. */
public final class MemberRouteController extends RouteGroupDispatcher
        implements MemberRouteHandle {

    public final RouteHost router;
    public final String memberRouteId;
    public final EmptyBundleHolder options;
    public RouteSession channel;

    public boolean attached;

    public int memberId;
    public int pendingVolume;
    public int pendingVolumeDelta;

    public MemberRouteController(
            RouteHost router,
            String memberRouteId,
            EmptyBundleHolder options) {
        this.router = router;
        this.memberRouteId = memberRouteId;
        this.options = options;

        // -1 marks no buffered absolute volume; memberId -1 marks a controller not yet attached.
        pendingVolume = -1;
        memberId = -1;
    }

    @Override
    public final void attach(RouteSession session) {
        TitleReader callback = new TitleReader();
        channel = session;
        // Both ids are taken from the session's counters and post-incremented, so each attach gets
        // fresh ones; the TitleReader callback is filed under the request id.
        int controllerId = session.nextControllerId;
        session.nextControllerId = controllerId + 1;
        int requestId = session.nextRequestId;
        session.nextRequestId = requestId + 1;
        Bundle bundle = new Bundle();
        bundle.putString("memberRouteId", memberRouteId);
        bundle.putParcelable("routeControllerOptions", options.bundle);
        session.sendMessage(11, requestId, controllerId, null, bundle);
        session.pendingCallbacks.put(requestId, callback);
        this.memberId = controllerId;
        if (attached) {
            session.addRoute(controllerId);
            if (pendingVolume >= 0) {
                session.setVolume(memberId, pendingVolume);
                pendingVolume = -1;
            }
            if (pendingVolumeDelta != 0) {
                session.updateVolume(memberId, pendingVolumeDelta);
                pendingVolumeDelta = 0;
            }
        }
    }

    @Override
    public final void detach() {
        if (channel != null) {
            channel.sendMessage(4, channel.nextRequestId++, memberId, null, null);
            channel = null;
            // After detach memberId is 0 rather than the constructor's -1.
            memberId = 0;
        }
    }

    @Override
    public final void remove() {
        // Dropped from the router's controller list first, then detached, then the router
        // refreshes its routes.
        router.memberControllers.remove(this);
        detach();
        router.refreshRoutes();
    }

    @Override
    public final int getMemberId() {
        return memberId;
    }

    @Override
    public final void select() {
        attached = true;
        if (channel != null) {
            channel.addRoute(memberId);
        }
    }

    @Override
    public final void unselect() {
        unselect(0);
    }

    @Override
    public final void unselect(int reason) {
        attached = false;
        if (channel != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("unselectReason", reason);
            channel.sendMessage(6, channel.nextRequestId++, memberId, null, bundle);
        }
    }

    @Override
    public final void setVolume(int volume) {
        if (channel != null) {
            channel.setVolume(memberId, volume);
        } else {
            // An absolute volume replaces any buffered delta.
            pendingVolume = volume;
            pendingVolumeDelta = 0;
        }
    }

    @Override
    public final void updateVolume(int delta) {
        if (channel != null) {
            channel.updateVolume(memberId, delta);
        } else {
            // Deltas accumulate: updateVolume(2) then updateVolume(-1) with no channel leaves
            // pendingVolumeDelta at 1, sent as one update on attach.
            pendingVolumeDelta += delta;
        }
    }
}
