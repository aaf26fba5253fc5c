/*
 * Protobuf-lite message with one string field, value, which is set to the empty string in both the
 * registered default instance and each new instance.
 */
package unnamed;

public final class StringValueMessage extends LiteMessage implements MessageView {
    public static final StringValueMessage DEFAULT_INSTANCE;
    public int bitField0;
    public String value;

    static {
        StringValueMessage defaultInstance = new StringValueMessage();
        defaultInstance.value = "";
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(StringValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(MessageMethod method, Object target, Object msg) {
        StringValueMessage newInstance;
        // Ordinals 2 to 6 yield schema info, a fresh instance, a MessageBuilder6 builder, the
        // default instance and a parser; any other ordinal returns null.
        switch (method.ordinal()) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                newInstance = new StringValueMessage();
                newInstance.value = "";
                return newInstance;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(StringValueMessage.class);
            default:
                return null;
        }
    }
}
