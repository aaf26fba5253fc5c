/*
 * Supplier that asks the provider for the model for the stored incognito flag on each get.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazyResultSupplier implements Supplier {
    public ModelProvider provider;
    public boolean incognito;

    @Override // java.util.function.Supplier
    public final Object get() {
        // Nothing is cached here, so each get asks the provider again.
        return this.provider.getModel(this.incognito);
    }
}
