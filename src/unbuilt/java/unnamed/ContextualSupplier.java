/*
 * Provider that builds a new TabStateApplier on each get, wired to the stored Holder.
 */
package unnamed;

public final class ContextualSupplier implements Provider {
    public Holder dependency;

    @Override
    public final Object get() {
        Holder holder = this.dependency;
        TabStateApplier g = new TabStateApplier();
        g.source = holder;
        return g;
    }
}
