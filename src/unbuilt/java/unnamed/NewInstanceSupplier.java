/*
 * Returns a new ProviderImpl on every get call.
 */
package unnamed;

public final class NewInstanceSupplier implements Provider4 {
    @Override
    public final Object get() {
        return new ProviderImpl();
    }
}
