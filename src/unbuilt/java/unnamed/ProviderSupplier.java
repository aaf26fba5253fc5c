/*
 * Provider whose get builds a new ProvidedObject on every call.
 */
package unnamed;

public final class ProviderSupplier implements InstanceProvider {
    @Override
    public final Object get() {
        return new ProvidedObject();
    }
}
