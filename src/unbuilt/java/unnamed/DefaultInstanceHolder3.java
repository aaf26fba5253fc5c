/*
 * Creates one shared DefaultInstanceHolder3 when the class loads and exposes it as
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder3 extends EventHandler2 {
    public static final DefaultInstanceHolder3 DEFAULT_INSTANCE;

    static {
        DefaultInstanceHolder3 instance = new DefaultInstanceHolder3();
        DEFAULT_INSTANCE = instance;
    }
}
