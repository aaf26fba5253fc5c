package unnamed;

/**
 * Continuation of {@link SafeCoroutineRunner#callAndRelease} that stores the result it is
 * resumed with and calls the runner again.
 */
public final class CoroutineResultHolder extends wk6 {
    public ValueCollector collector;
    public Object result;
    public int label;
    public final SafeCoroutineRunner parent;

    public CoroutineResultHolder(
            SafeCoroutineRunner runner, wk6 continuation) {
        super(continuation);
        parent = runner;
    }

    @Override
    public final Object v(Object value) {
        result = value;
        label |= 0x80000000;
        SafeCoroutineRunner crImpl = parent;
        return crImpl.callAndRelease(this);
    }
}
