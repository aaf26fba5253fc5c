/*
 * Each call supplies a new NetworkConfig built from fixed defaults and an empty collection.
 */
package unnamed;

public final class DefaultConfigSupplier implements Provider4 {
    @Override
    public final Object get() {
        return new NetworkConfig(new DefaultBackoff(), 50000, 1000, 50000, 50000, 1000, true, 0, EmptyCollections.EMPTY);
    }
}
