/*
 * Supplies the SplitInstallRegistry instance for the context held by source, looked up on each
 * get.
 */
package unnamed;

public final class ComponentValueSupplier implements InstanceProvider {
    public ContextHolder3 source;

    @Override
    public final Object get() {
        return SplitInstallRegistry.getInstance(this.source.context);
    }
}
