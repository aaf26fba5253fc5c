/*
 * Creates one shared default instance during class initialization and passes it to dib.u. The
 * method c picks its result by the ordinal of cib. Ordinal 2 builds a t6m from the default
 * instance and fixed strings, 3 returns a new instance, and 4 returns an xhb wrapping the default.
 * Ordinal 5 returns the default itself, ordinal 6 returns dib.f for this class, and any other
 * ordinal returns null.
 */
package unnamed;

/**
 * Message type whose default instance is registered with {@link dib} when the class loads.
 */
public final class ProtoMessage7 extends dib
        implements c2h {
    public static final ProtoMessage7 DEFAULT_INSTANCE;

    public int bitField0;

    public int count;

    public ProtoMessage17 typeMap;

    public int size;

    static {
        ProtoMessage7 newII = new ProtoMessage7();
        DEFAULT_INSTANCE = newII;
        dib.u(ProtoMessage7.class, newII);
    }

    @Override
    public final Object c(
            cib method,
            Object arg1,
            Object arg2) {
        // Dispatches on the ordinal of the requested operation.
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            return new t6m(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {"", "", "", ""});
        } else if (ordinal == 3) {
            return new ProtoMessage7();
        } else if (ordinal == 4) {
            return new xhb(DEFAULT_INSTANCE);
        } else if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        } else if (ordinal == 6) {
            return dib.f(ProtoMessage7.class);
        }
        return null;
    }

}
