/*
 * Lite protobuf message with three string fields. dynamicMethod answers the runtime's operation
 * requests by ordinal. The static block builds one default instance with all strings empty and
 * registers it for the class.
 */
package unnamed;

/**
 * Lite proto message with three string fields.
 */

public final class ProtoValueMessage extends LiteMessage implements LiteMessageContract {
    /**
     * The shared default: returned for ordinal 5 and passed to the builder for ordinal 4.
     */
    public static final ProtoValueMessage defaultInstance;

    static {
        ProtoValueMessage message = new ProtoValueMessage();
        message.firstValue = "";
        message.secondValue = "";
        message.thirdValue = "";
        defaultInstance = message;
        LiteMessage.registerDefaultInstance(ProtoValueMessage.class, defaultInstance);
    }

    public int bitField;
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    @Override
    public final Object dynamicMethod(ProtoOperation operation, Object obj1, Object obj2) {
        // Ordinals 2 to 6 return layout info, a fresh empty instance, a builder, the default
        // instance and a parser; every other operation gets null.
        switch (operation.ordinal()) {
            case 2:
                return new MessageLayoutInfo(
                    defaultInstance,
                    "",
                    new Object[]{"", "", "", ""});
            case 3:
                // A fresh instance sets each string to "", so no field starts out null.
                ProtoValueMessage result = new ProtoValueMessage();
                result.firstValue = "";
                result.secondValue = "";
                result.thirdValue = "";
                return result;
            case 4:
                return new MessageBuilder2(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return LiteMessage.parserFor(ProtoValueMessage.class);
            default:
                return null;
        }
    }
}
