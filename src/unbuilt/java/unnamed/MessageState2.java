/*
 * Protobuf-lite message with a bit field, an integer type and a string name. A default instance is
 * created and registered once at class load, and c() answers the runtime's per-operation requests.
 */
package unnamed;

public final class MessageState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MessageState2 DEFAULT_INSTANCE;
    public int bitField0;
    public int type;
    public String name = "";

    static {
        MessageState2 messageState2 = new MessageState2();
        DEFAULT_INSTANCE = messageState2;
        GeneratedMessageLite.u(MessageState2.class, messageState2);
    }

    @Override
    public final Object c(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals 2 to 6 return, in order, the schema info, a fresh message, a builder seeded
        // from the default instance, the default instance itself and the result of
        // GeneratedMessageLite.f; any other ordinal yields null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldInfos.fields, ""});
            case 3:
                return new MessageState2();
            case 4:
                return new MessageState2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(MessageState2.class);
            default:
                return null;
        }
    }
}
