/*
 * Abstract layout node that wraps one ClientContext and forwards to it the static flag, request,
 * timeline, result creation and release, and request updates. For the client as its child, period
 * index and time map unchanged, while ids pass through transformInput, which subclasses may
 * override and which returns the id as given by default. Preparing the node first creates a
 * handler and then calls invalidate, which prepares the client as a child with a null id. Timeline
 * changes reported by the child are passed straight to refreshTimeline.
 */
package unnamed;

public abstract class DelegatingNodeBase extends LayoutNodeBase {
    public final ClientContext client;

    public DelegatingNodeBase(ClientContext client) {
        this.client = client;
    }

    public PeriodId transformInput(PeriodId input) {
        return input;
    }

    public void invalidate() {
        prepareChild(null, client);
    }

    @Override
    public final boolean isStatic() {
        return this.client.isStatic();
    }

    @Override
    public final SerializedRequest getRequest() {
        return this.client.getRequest();
    }

    @Override
    public final TimelineSnapshot getTimeline() {
        return this.client.getTimeline();
    }

    @Override
    public LayoutResult createResult(PeriodId input, LayoutContext data, long timeUs) {
        return this.client.createResult(input, data, timeUs);
    }

    /**
     * Identity mapping: for example, period 3 at 5000 us stays period 3 at 5000 us, because the
     * wrapped client is the only child.
     */
    @Override
    public final int mapChildIndex(int periodIndex, Object input) {
        return periodIndex;
    }

    @Override
    public final long mapChildTime(long timeUs, Object input) {
        return timeUs;
    }

    @Override
    public final PeriodId mapChildId(Object input, PeriodId output) {
        return transformInput(output);
    }

    @Override
    public final void onChildTimelineChanged(Object input, ClientContext client, TimelineSnapshot timeline) {
        refreshTimeline(timeline);
    }

    @Override
    public boolean canUpdate(SerializedRequest serializedRequest) {
        return this.client.canUpdate(serializedRequest);
    }

    @Override
    public void updateRequest(SerializedRequest serializedRequest) {
        this.client.updateRequest(serializedRequest);
    }

    @Override
    public void releaseResult(LayoutResult result) {
        this.client.releaseResult(result);
    }

    @Override
    public final void onPrepare(NodeState nodeState) {
        handler = AdConstants.createHandler(null);
        invalidate();
    }
}
