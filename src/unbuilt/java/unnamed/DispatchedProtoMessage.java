/*
 * Declares a protobuf-lite message with a bit field and two nested payload messages. The runtime
 * asks dispatch for schema info, new instances, builders, the default instance or a parser, each
 * by method ordinal. The shared default instance is created and registered when the class loads,
 * before any dispatch call can use it.
 */
package unnamed;

public final class DispatchedProtoMessage extends ProtoLiteMessage implements ProtoLiteMessageView {
    public static final DispatchedProtoMessage DEFAULT_INSTANCE;
    public int bitField;
    public StatePayload state;
    public ConfigPayload config;

    static {
        // The default instance is registered under this class so the runtime can find it by class.
        DispatchedProtoMessage dispatchedProtoMessage = new DispatchedProtoMessage();
        DEFAULT_INSTANCE = dispatchedProtoMessage;
        ProtoLiteMessage.registerDefault(DispatchedProtoMessage.class, dispatchedProtoMessage);
    }

    @Override
    public final Object dispatch(ProtoMethod methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object protoBuilderImpl = null;
        // Ordinals 0, 1 and anything above 6 return null. 2 returns schema info built on the
        // default instance, 3 a new empty message, 4 a builder seeded from the default instance, 5
        // the shared default instance itself, and 6 a parser for this class.
        switch (ordinal) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                protoBuilderImpl = new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 3:
                protoBuilderImpl = new DispatchedProtoMessage();
                break;
            case 4:
                protoBuilderImpl = new ProtoBuilderImpl(DEFAULT_INSTANCE);
                break;
            case 5:
                protoBuilderImpl = DEFAULT_INSTANCE;
                break;
            case 6:
                protoBuilderImpl = ProtoLiteMessage.createParser(DispatchedProtoMessage.class);
                break;
        }
        return protoBuilderImpl;
    }
}
