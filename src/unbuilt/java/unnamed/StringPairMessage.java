/*
 * Defines a protobuf-lite message with two string fields and a flags int. dynamicMethod serves the
 * runtime's requests by ordinal.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringPairMessage DEFAULT_INSTANCE;
    public int flags;
    public String first_;
    public String second_;

    static {
        StringPairMessage instance = new StringPairMessage();
        // Both strings start empty, not null, in the default instance and in each instance made
        // for ordinal 3.
        instance.first_ = "";
        instance.second_ = "";
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        StringPairMessage defaultInstance = DEFAULT_INSTANCE;
        if (ordinal == 2) {
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
        }
        if (ordinal == 3) {
            StringPairMessage instance = new StringPairMessage();
            instance.first_ = "";
            instance.second_ = "";
            return instance;
        }
        if (ordinal == 4) {
            return new MessageBuilder6(defaultInstance);
        }
        // Ordinal 5 returns the shared default and 6 defers to f; other ordinals give null.
        if (ordinal != 5) {
            return ordinal != 6 ? null : GeneratedMessageLite.f(StringPairMessage.class);
        }
        return defaultInstance;
    }
}
