/*
 * Resumes FlowProducer.produce: it stores the incoming result, sets the sign bit of label, then
 * calls produce again with this frame.
 */
package unnamed;

public final class ContinuationWrapper3 extends BaseContinuation {

    public Object result;
    public int label;
    public final FlowProducer owner;

    public ContinuationWrapper3(FlowProducer producer, BaseContinuation continuation) {
        super(continuation);
        this.owner = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = FlowProducer.produce(this.owner, this);
        // The suspension marker is returned unchanged, and any other value is boxed.
        return obj == CoroutineMarkers.COROUTINE_SUSPENDED ? obj : ResultBoxing.box(obj);
    }
}
