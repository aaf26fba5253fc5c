/*
 * Passes an event to the feed stream's observers only while the controller has a RecyclerView
 * attached.
 */
package unnamed;

public final class EventForwarder6 {

    public FeedRefreshController host;

    public final void forwardEvent(PositionCallback handler) {
        FeedRefreshController controller = host;
        if (controller.recyclerView != null) {
            controller.feedStreamHolder.observers.dispatch(handler);
        }
    }
}
