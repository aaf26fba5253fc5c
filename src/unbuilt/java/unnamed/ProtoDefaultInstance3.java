/*
 * Keeps one shared default instance and registers it with dib at class load. The c method answers
 * by ordinal: 2 gives a t6m built from the default, 3 a new instance, 4 a MessageDefaultFactory, 5
 * the default itself, and 6 the result of dib.f for this class. Every other ordinal gives null.
 */
package unnamed;

public final class ProtoDefaultInstance3 extends dib implements c2h {
    public static final ProtoDefaultInstance3 DEFAULT_INSTANCE;
    public boolean initialized;

    static {
        ProtoDefaultInstance3 protoDefaultInstance3 = new ProtoDefaultInstance3();
        DEFAULT_INSTANCE = protoDefaultInstance3;
        dib.u(ProtoDefaultInstance3.class, protoDefaultInstance3);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        ProtoDefaultInstance3 protoDefaultInstance3 = DEFAULT_INSTANCE;
        if (ordinal == 2) {
            return new t6m(protoDefaultInstance3, "", new Object[]{""});
        }
        if (ordinal == 3) {
            return new ProtoDefaultInstance3();
        }
        if (ordinal == 4) {
            return new MessageDefaultFactory(protoDefaultInstance3);
        }
        if (ordinal == 5) {
            return protoDefaultInstance3;
        }
        if (ordinal != 6) {
            return null;
        }
        return dib.f(ProtoDefaultInstance3.class);
    }
}
