/*
 * Defines a message type with four plain fields and a shared default instance that is registered
 * with dib during class initialization.
 */
package unnamed;

public final class ProtoDefaultInstance extends dib implements c2h {
    public static final ProtoDefaultInstance DEFAULT_INSTANCE = new ProtoDefaultInstance();

    static {
        dib.u(ProtoDefaultInstance.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        // Ordinal 2 gives a t6m over the default, 3 a new empty message, 4 a builder over the
        // default, 5 the default itself, and 6 the result of dib.f for this class. Any other
        // ordinal gives null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoDefaultInstance();
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(ProtoDefaultInstance.class);
            default:
                return null;
        }
    }

    public int mode;
    public int size;
    public boolean active;
    public int version;
}
