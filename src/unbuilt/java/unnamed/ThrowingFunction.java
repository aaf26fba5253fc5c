/*
 * apply never returns: throw null raises a NullPointerException on every call.
 */
package unnamed;

public final class ThrowingFunction implements ApplyFunction {
    @Override
    public ListenableFuture apply(Object input) {
        throw null;
    }
}
