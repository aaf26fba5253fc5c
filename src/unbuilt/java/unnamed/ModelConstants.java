/*
 * Holds one shared default ProviderSupplier, created when the class loads.
 */
package unnamed;

public abstract class ModelConstants {
    public static final ProviderSupplier DEFAULT = new ProviderSupplier();
}
