/*
 * Runs the delegate for its side effect, drops its result and always returns Boolean.TRUE.
 */
package unnamed;

public final class RunAndReturnTrue implements Supplier2 {
    public Supplier2 delegate;

    @Override // unnamed.Supplier2
    public final Object get() {
        this.delegate.get();
        return Boolean.TRUE;
    }
}
