/*
 * Stateless SpringDefaults implementation shared through the single INSTANCE.
 */
package unnamed;

public final class DefaultInstanceSupplier implements SpringDefaults {
    public static final DefaultInstanceSupplier INSTANCE = new DefaultInstanceSupplier();
}
