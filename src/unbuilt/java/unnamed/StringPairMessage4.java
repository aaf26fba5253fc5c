/*
 * A protocol-buffer lite message with two string fields that both default to empty. A shared
 * default instance is built and registered when the class loads, and dynamicMethod answers the
 * runtime's requests for that message.
 */
package unnamed;

public final class StringPairMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final StringPairMessage4 DEFAULT_INSTANCE;
    public String first_;
    public String second_;
    static {
        StringPairMessage4 stringPairMessage4 = new StringPairMessage4();
        stringPairMessage4.first_ = "";
        stringPairMessage4.second_ = "";
        DEFAULT_INSTANCE = stringPairMessage4;
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        // Dispatches on the ordinal of the requested operation
        switch (methodToInvoke.ordinal()) {
            // Ordinal 2 returns the field info for both strings, and 3 returns a fresh message
            // with empty fields. Ordinal 4 returns an xhb wrapping the default instance, 5 returns
            // the default instance itself, and 6 returns GeneratedMessageLite.f for this class.
            // Every other ordinal returns null.
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3: {
                StringPairMessage4 message = new StringPairMessage4();
                message.first_ = "";
                message.second_ = "";
                return message;
            }
            case 4:
                return new xhb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(StringPairMessage4.class);
            default:
                return null;
        }
    }
}
