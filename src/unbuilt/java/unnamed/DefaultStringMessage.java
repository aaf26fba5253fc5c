/*
 * Protobuf-lite message type with a single string field. Its shared default instance is built and
 * registered in the static block. The c method answers the runtime's requests by ordinal,
 * returning schema info, a fresh instance, a builder, the default instance or a parser result.
 */
package unnamed;

public final class DefaultStringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DefaultStringMessage INSTANCE;
    /**
     * Both the default instance and the copies made in c start with this field empty.
     */
    public String text;

    static {
        DefaultStringMessage defaultStringMessage = new DefaultStringMessage();
        defaultStringMessage.text = "";
        INSTANCE = defaultStringMessage;
        GeneratedMessageLite.u(DefaultStringMessage.class, defaultStringMessage);
    }

    @Override
    public final Object c(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals outside 2 to 6 return null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(INSTANCE, "", new Object[]{""});
            case 3:
                DefaultStringMessage message = new DefaultStringMessage();
                message.text = "";
                return message;
            case 4:
                return new StringMessageBuilder(INSTANCE);
            case 5:
                return INSTANCE;
            case 6:
                return GeneratedMessageLite.f(DefaultStringMessage.class);
            default:
                return null;
        }
    }
}
