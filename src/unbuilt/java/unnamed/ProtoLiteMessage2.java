/*
 * A message type with three int fields and a float field. Its static block creates the default
 * instance and registers it through dib.u. c() answers by the cib ordinal. Ordinal 2 gives a t6m
 * built over the default instance and a fixed object array, 3 a new instance, 4 a
 * RenderingStateBuilder, 5 the default instance and 6 the result of dib.f; any other ordinal gives
 * null.
 */
package unnamed;

public final class ProtoLiteMessage2 extends dib implements c2h {

    public static final ProtoLiteMessage2 DEFAULT_INSTANCE;
    public int Y;
    public int Z;
    public int a0;
    public float b0;

    static {
        DEFAULT_INSTANCE = new ProtoLiteMessage2();
        dib.u(ProtoLiteMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 2:
                Object[] objArr = new Object[]{"", "", EnumVerifierHolder.VERIFIER, "", FieldEnumVerifierHolder.VERIFIER, ""};
                return new t6m(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoLiteMessage2();
            case 4:
                return new RenderingStateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(ProtoLiteMessage2.class);
            default:
                break;
        }
        return null;
    }
}
