/*
 * Message with a single list field, schema_, that starts as DefaultProtoValue.EMPTY in both the
 * default instance and every new instance. The static initializer builds the default instance and
 * registers it with dib.u, and c answers requests by ordinal.
 */
package unnamed;

public final class ProtoSchemaHolder extends dib implements c2h {
    public static final ProtoSchemaHolder DEFAULT_INSTANCE;
    public ProtoList schema_;

    static {
        ProtoSchemaHolder protoSchemaHolder = new ProtoSchemaHolder();
        protoSchemaHolder.schema_ = DefaultProtoValue.EMPTY;
        DEFAULT_INSTANCE = protoSchemaHolder;
        dib.u(ProtoSchemaHolder.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        // Ordinal 2 returns schema info naming PeopleStackProtoMessage; 3 a fresh instance; 4 a
        // builder; 5 the default instance; 6 the result of dib.f; any other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", PeopleStackProtoMessage.class});
            case 3:
                ProtoSchemaHolder protoSchemaHolder = new ProtoSchemaHolder();
                protoSchemaHolder.schema_ = DefaultProtoValue.EMPTY;
                return protoSchemaHolder;
            case 4:
                return new ProtoSchemaHolderBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(ProtoSchemaHolder.class);
            default:
                return null;
        }
    }
}
