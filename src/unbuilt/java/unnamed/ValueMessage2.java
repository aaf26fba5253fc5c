/*
 * Protobuf-lite message with two string fields and an int bitField0_; its default instance is
 * built with both strings empty and registered at class load. dynamicMethod maps method ordinals
 * to schema info, a fresh instance, a builder, the default instance or the result of
 * GeneratedMessageLite.f, and returns null for others.
 */
package unnamed;

public final class ValueMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueMessage2 DEFAULT_INSTANCE;
    public int bitField0_;
    public String value_;
    public String extra_;

    static {
        ValueMessage2 message = new ValueMessage2();
        // Strings start empty rather than null, so reading a default message gives empty text.
        message.value_ = "";
        message.extra_ = "";
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ValueMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                // Repeats the static block's setup so new instances start out equal to the
                // default.
                ValueMessage2 message = new ValueMessage2();
                message.value_ = "";
                message.extra_ = "";
                return message;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ValueMessage2.class);
            default:
                return null;
        }
    }
}
