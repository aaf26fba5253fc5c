/*
 * A protobuf-lite style message with no fields. One default instance is created and registered
 * when the class loads, and dispatch answers the runtime's requests by the ordinal of the
 * requested method.
 */
package unnamed;

public final class EmptyProto2 extends ProtoMessageBase implements ProtoMessageOrBuilder {
    public static final EmptyProto2 DEFAULT_INSTANCE;

    static {
        // Registering at class initialization lets the runtime look up the default instance by
        // class before any message is built.
        EmptyProto2 instance = new EmptyProto2();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(EmptyProto2.class, instance);
    }

    @Override
    public final Object dispatch(ProtoMethod methodToInvoke, Object obj, Object obj2) {
        // Ordinals 2 to 6 return, in turn: schema info with no field entries, a fresh instance, a
        // builder over the default, the default itself and a parser. Any other ordinal returns
        // null.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
        }
        if (ordinal == 3) {
            return new EmptyProto2();
        }
        if (ordinal == 4) {
            return new EventMessageBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return ProtoMessageBase.parserFor(EmptyProto2.class);
    }
}
