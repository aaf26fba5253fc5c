/*
 * Exposes one shared ProxyFuture, created once from a NullSupplier when the class loads.
 */
package unnamed;

public abstract class SharedFlowHolder {
    public static final ProxyFuture SHARED_FLOW =
            ComposeHelpers.createSource(new NullSupplier());
}
