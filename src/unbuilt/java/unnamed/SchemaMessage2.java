/*
 * Message type with one schema list field, built around a shared default instance that starts with
 * an empty list and is passed to dib.u in the static block.
 */
package unnamed;

public final class SchemaMessage2 extends dib implements c2h {
    public static final SchemaMessage2 DEFAULT_INSTANCE;
    public ProtoList schema;

    static {
        SchemaMessage2 instance = new SchemaMessage2();
        instance.schema = DefaultProtoValue.EMPTY;
        DEFAULT_INSTANCE = instance;
        dib.u(SchemaMessage2.class, instance);
    }

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        SchemaMessage2 instance = DEFAULT_INSTANCE;
        Object ret = instance;
        // Dispatches on the ordinal of method. Ordinal 2 gives a t6m built from the default, an
        // empty string and JoinLandingProto.class. Ordinal 3 gives a fresh instance with an empty
        // schema, 4 a MessageBuilder2 over the default, 5 the default itself, and 6 the result of
        // dib.f for this class. Any other ordinal gives null.
        switch (ordinal) {
            case 2:
                ret = new t6m(instance, "", new Object[]{"", JoinLandingProto.class});
                break;
            case 3:
                instance = new SchemaMessage2();
                ret = instance;
                instance.schema = DefaultProtoValue.EMPTY;
                break;
            case 4:
                ret = new MessageBuilder2(instance);
                break;
            case 5:
                ret = instance;
                break;
            case 6:
                ret = dib.f(SchemaMessage2.class);
                break;
            default:
                ret = null;
        }
        return ret;
    }

    public SchemaMessage2() {
    }
}
