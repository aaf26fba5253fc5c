/*
 * Scope whose coroutine context is whatever delegate field currently holds.
 */
package unnamed;

public final class ContainerWrapper implements CoroutineScope3 {
    public ScopeDelegate delegate;

    @Override
    public final ScopeContext getCoroutineContext() {
        return this.delegate;
    }
}
