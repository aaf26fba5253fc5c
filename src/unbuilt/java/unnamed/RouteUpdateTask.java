/*
 * A Runnable whose type byte picks one of two route updates for owner. A nonzero type records
 * owner's list for sourceId in the router's per-source map. It then rebuilds that source's
 * combined list from every owner into e and reports its size through b. Type 0 looks up a route by
 * sourceId in owner's routeStates and refreshes it from a MediaSinkInfo payload.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.chromium.components.media_router.BrowserMediaRouter;

public final class RouteUpdateTask implements Runnable {
    public RouteOwner owner;
    public String sourceId;
    public Object payload;
    public final byte type;

    public RouteUpdateTask(byte b) {
        this.type = b;
    }

    @Override
    public final void run() {
        RouteOwner routeOwner = this.owner;
        byte b = this.type;
        if (b != 0) {
            String sourceKey = this.sourceId;
            List list = (List) this.payload;
            list.size();
            BrowserMediaRouter browserMediaRouter = routeOwner.router;
            // The inner map is created on first use for a source. It is keyed by owner, so an
            // owner's new list replaces its previous one.
            if (!browserMediaRouter.d.containsKey(sourceKey)) {
                browserMediaRouter.d.put(sourceKey, new HashMap());
            }
            Map map = (Map) browserMediaRouter.d.get(sourceKey);
            map.put(routeOwner, list);
            // The merged list concatenates every owner's list in the inner map's iteration order;
            // owners with 2 and 3 items give 5.
            ArrayList arrayList = new ArrayList();
            Iterator it = map.values().iterator();
            while (it.hasNext()) {
                arrayList.addAll((List) it.next());
            }
            browserMediaRouter.e.put(sourceKey, arrayList);
            // The merged count and the source key are passed to b after e is updated.
            browserMediaRouter.b(arrayList.size(), sourceKey);
            return;
        }
        String routeId = this.sourceId;
        MediaSinkInfo mediaSinkInfo = (MediaSinkInfo) this.payload;
        MediaRouteState mediaRouteState = (MediaRouteState) routeOwner.routeStates.get(routeId);
        // An unknown route id is ignored and no notification is sent.
        if (mediaRouteState != null) {
            mediaRouteState.descriptor = RouteOwner.createDescriptor(mediaSinkInfo);
            mediaRouteState.refresh();
            // Listeners are told only after the descriptor is replaced and refreshed; the constant
            // 4 is passed through as it stands.
            routeOwner.callbacks.notifyRouteChanged(mediaSinkInfo, mediaRouteState, 4);
        }
    }
}
