/*
 * A message type with a shared default instance, registered with dib.u during static
 * initialisation. Its one dispatch method is keyed by the ordinal of methodToInvoke and returns
 * the default instance, a new instance, an xhb or a value from dib.f.
 */
package unnamed;

public final class EmptyProto extends dib implements c2h {
    public static final EmptyProto DEFAULT_INSTANCE;
    public int bitField0;
    public ProtoField nested;

    static {
        EmptyProto emptyProto = new EmptyProto();
        DEFAULT_INSTANCE = emptyProto;
        dib.u(EmptyProto.class, emptyProto);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        // Ordinal 5 keeps this preset value and so returns DEFAULT_INSTANCE. Ordinals 0, 1 and any
        // other unlisted ordinal fall to default and return null.
        Object result = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 2:
                result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            case 3:
                result = new EmptyProto();
                break;
            case 4:
                // The xhb is seeded with the shared default instance, not with this object.
                result = new xhb(DEFAULT_INSTANCE);
                break;
            case 5:
                break;
            case 6:
                result = dib.f(EmptyProto.class);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
