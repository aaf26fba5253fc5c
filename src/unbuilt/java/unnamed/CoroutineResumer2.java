/*
 * Continuation that, when resumed, stores the result and calls its owner's collect again with
 * itself.
 */
package unnamed;

public final class CoroutineResumer2 extends BaseContinuation {
    public final InterruptedItemCollector owner;
    public Object value;
    public int bitmask;

    public CoroutineResumer2(InterruptedItemCollector orientationFilter, uk6 continuation) {
        this.owner = orientationFilter;
        super(continuation);
    }

    @Override
    public final Object resumeWithResult(final Object o) {
        value = o;
        // Sets only the sign bit and leaves the lower bits as collect last stored them.
        bitmask |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
