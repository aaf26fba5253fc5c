/*
 * Continuation for FlowSource.receive that records the resumed result and calls receive again.
 */
package unnamed;

public final class FlowSourceContinuation extends Continuation2 {
    public PendingStep callback;
    public final FlowSource owner;
    public Object result;
    public int label;

    public FlowSourceContinuation(FlowSource flowSource, SuspendCallback completion) {
        super(completion);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.receive(0L, null, this);
    }
}
