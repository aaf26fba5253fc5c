/*
 * Provides one shared instance whose inherited hashKey field is fixed at 1 during class
 * initialization.
 */
package unnamed;

public final class OneValueSingleton extends IdentityKeyedBase {
    public static final OneValueSingleton INSTANCE;

    static {
        OneValueSingleton oneValueSingleton = new OneValueSingleton();
        oneValueSingleton.hashKey = 1;
        INSTANCE = oneValueSingleton;
    }
}
