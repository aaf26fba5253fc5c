/*
 * Stateless ElementKey with one shared instance created when the class loads.
 */
package unnamed;

public final class SingletonProvider implements ElementKey {

    public static final SingletonProvider INSTANCE;

    static {
        SingletonProvider singletonProvider = new SingletonProvider();
        INSTANCE = singletonProvider;
    }
}
