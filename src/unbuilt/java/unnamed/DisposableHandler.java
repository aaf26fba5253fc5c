/*
 * Adapts a ManagedHandler to ResourceHandle2: dispose releases the handler, which must be assigned
 * first.
 */
package unnamed;

public final class DisposableHandler implements ResourceHandle2 {

    public ManagedHandler handler;

    @Override
    public void dispose() {
        handler.release();
    }

}
