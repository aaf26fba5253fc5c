/*
 * Protobuf-lite message with two int and two string fields, whose static setup builds the default
 * instance and registers it through GeneratedMessageLite.u.
 */
package unnamed;

public final class TextPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextPairMessage DEFAULT_INSTANCE;
    public int firstInt_;
    public int secondInt_;
    public String firstString_;
    public String secondString_;

    static {
        TextPairMessage textPairMessage = new TextPairMessage();
        // Strings start empty rather than null, and ordinal 3 below does the same, so every new
        // instance matches the default.
        textPairMessage.firstString_ = "";
        textPairMessage.secondString_ = "";
        DEFAULT_INSTANCE = textPairMessage;
        GeneratedMessageLite.u(TextPairMessage.class, textPairMessage);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object newInstance;
        // Dispatches on the operation's ordinal: 2 returns the message info, 3 a new instance, 4 a
        // builder over the default, 5 the default instance itself and 6 GeneratedMessageLite.f for
        // this class; other ordinals return null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                newInstance = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                break;
            case 3:
                TextPairMessage textPairMessage = new TextPairMessage();
                newInstance = textPairMessage;
                textPairMessage.firstString_ = "";
                textPairMessage.secondString_ = "";
                break;
            case 4:
                newInstance = new TextPairMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                newInstance = DEFAULT_INSTANCE;
                break;
            case 6:
                newInstance = GeneratedMessageLite.f(TextPairMessage.class);
                break;
            default:
                newInstance = null;
                break;
        }
        return newInstance;
    }
}
