/*
 * Stores the resumed value and re-enters Channel2.suspendingCall with this continuation, always
 * reporting suspension to its caller.
 */
package unnamed;

public final class CoroutineContinuation5 extends Continuation2 {
    public int label;
    public Object result;
    public final Channel2 owner;
    public Channel2 stateHolder;

    public ChannelElement element;

    public AnnotationEmitter emitter;

    public Job2 job;

    public CoroutineContinuation5(Channel2 channel2, Continuation continuation) {
        this.owner = channel2;
        super(continuation);
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the lower label bits; label 3 becomes Integer.MIN_VALUE |
        // 3.
        this.label |= Integer.MIN_VALUE;
        Channel2.suspendingCall(this.owner, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
