/*
 * Message type with one int bit field, whose shared DEFAULT_INSTANCE is created at class load and
 * passed with the class to dib.u.
 */
package unnamed;

public final class ProtoMessageImpl7 extends dib implements c2h {
    public static final ProtoMessageImpl7 DEFAULT_INSTANCE = new ProtoMessageImpl7();
    public int bitField;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // this runs.
        dib.u(ProtoMessageImpl7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        // Ordinal 2 builds a t6m over the default instance, 3 a new empty instance, 4 a
        // MessageBuilder6 seeded with the default, 5 the shared default itself, 6 the result of
        // dib.f for this class, and any other ordinal gives null.
        int ordinal = method.ordinal();
        ProtoMessageImpl7 defaultInstance = DEFAULT_INSTANCE;
        Object result = defaultInstance;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : dib.f(ProtoMessageImpl7.class);
                    }
                } else {
                    result = new MessageBuilder6(defaultInstance);
                }
            } else {
                result = new ProtoMessageImpl7();
            }
        } else {
            result = new t6m(defaultInstance, "", new Object[]{""});
        }
        return result;
    }
}
