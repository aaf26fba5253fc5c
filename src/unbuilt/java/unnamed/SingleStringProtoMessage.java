/*
 * Lite protobuf message with one string field. dynamicMethod answers operation requests by
 * ordinal. The static block registers a default instance whose value is "".
 */
package unnamed;

public final class SingleStringProtoMessage extends LiteMessage implements LiteMessageContract {
    /**
     * Returned for ordinal 5 and passed to the builder for ordinal 4.
     */
    public static final SingleStringProtoMessage defaultInstance;

    public int bitField;
    public String value;

    static {
        SingleStringProtoMessage message = new SingleStringProtoMessage();
        message.value = "";
        defaultInstance = message;
        LiteMessage.registerDefaultInstance(SingleStringProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(ProtoOperation operation, Object obj1, Object obj2) {
        // Ordinals 2 to 6 return layout info, a fresh instance, a builder, the default instance
        // and a parser; all other operations return null.
        switch (operation.ordinal()) {
            case 2:
                return new MessageLayoutInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                SingleStringProtoMessage result;
                result = new SingleStringProtoMessage();
                // Set explicitly so a new instance never has a null value.
                result.value = "";
                return result;
            case 4:
                return new ConfigProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return LiteMessage.parserFor(SingleStringProtoMessage.class);
            default:
                return null;
        }
    }
}
