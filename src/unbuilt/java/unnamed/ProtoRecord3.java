/*
 * Record with a flags word and two float scales. Its shared DEFAULT_INSTANCE is passed to dib.u
 * when the class loads.
 */
package unnamed;

public final class ProtoRecord3 extends dib implements c2h {
    public static final ProtoRecord3 DEFAULT_INSTANCE = new ProtoRecord3();
    public int flags;
    public float scaleX;
    public float scaleY;

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        // Dispatch is on the ordinal of methodToInvoke. 3 makes a fresh record, 4 makes a
        // ProtoScrollBuilder over the default, 5 returns the default itself, 2 and 6 build helper
        // objects, and any other ordinal gives null.
        int ordinal = methodToInvoke.ordinal();
        ProtoRecord3 defaultInstance = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 2:
                return new t6m(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoRecord3();
            case 4:
                return new ProtoScrollBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return dib.f(ProtoRecord3.class);
            default:
                return null;
        }
    }

    static {
        dib.u(ProtoRecord3.class, DEFAULT_INSTANCE);
    }
}
