/*
 * Offers a shared IntParameter built with 0, and creates a fresh one built with 6 on each call.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final IntParameter DEFAULT_INSTANCE = new IntParameter(0);

    public static final IntParameter createInstance()
    {
        return new IntParameter(6);
    }
}
