/*
 * Stateless ValueSupplier with one shared instance created when the class loads.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier {

    public static final SingletonSupplier INSTANCE;

    static {
        SingletonSupplier singletonSupplier = new SingletonSupplier();
        INSTANCE = singletonSupplier;
    }
}
