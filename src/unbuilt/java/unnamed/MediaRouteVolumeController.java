/*
 * Drives a media routing controller's volume. setIndex sets an absolute level, while setCount adds
 * a delta to the last requested level and clamps the result to the range 0 to getVolumeMax. Each
 * change stores pendingVolume, cancels any pending volumeResetTask and reposts it 1000 ms later,
 * so the task runs once a second after the last change. Both setters do nothing when no controller
 * is held; onAttach releases the controller.
 */
package unnamed;

import android.media.MediaRouter2;
import android.os.Handler;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

public final class MediaRouteVolumeController extends RouteGroupDispatcher {

    public NavigationEvent callback;
    public String routeId;
    public MediaRouter2.RoutingController routingController;
    public AtomicInteger requestCounter;
    public SparseArray pendingRequests;
    public Messenger requestMessenger;
    public Messenger replyMessenger;
    public Handler handler;
    public Runnable volumeResetTask;
    public int pendingVolume;

    @Override
    public final void onAttach() {
        routingController.release();
    }

    @Override
    public final void setIndex(int index) {
        MediaRouter2.RoutingController ctrl = routingController;
        if (ctrl != null) {
            ctrl.setVolume(index);
            pendingVolume = index;
            Handler h = handler;
            Runnable r = volumeResetTask;
            h.removeCallbacks(r);
            h.postDelayed(r, 1000L);
        }
    }

    @Override
    public final void setCount(int volume) {
        MediaRouter2.RoutingController ctrl = routingController;
        if (ctrl != null){
            int pv = pendingVolume;
            // A negative pendingVolume makes the controller's reported volume the base, so quick
            // successive deltas build on the last requested level, not on a volume that may not
            // have updated yet. Example: pending 5, delta -7, max 10 gives max(0, min(-2, 10)) =
            // 0.
            int base = (pv < 0) ? ctrl.getVolume() : pv;
            int clamped = Math.max(0, Math.min(base + volume, routingController.getVolumeMax()));
            pendingVolume = clamped;
            routingController.setVolume(clamped);
            Handler h = handler;
            Runnable r = volumeResetTask;
            h.removeCallbacks(r);
            h.postDelayed(r, 1000L);
        }
    }
}
