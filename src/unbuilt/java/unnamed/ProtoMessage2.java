/*
 * Lite protobuf message with a boolean and an int field whose dynamicMethod answers runtime
 * requests by the ordinal of the requested method.
 */
package unnamed;

/**
 * Proto message.
 */
public final class ProtoMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Shared default instance; it is handed to u at class load and reused for the message info,
     * the builder and ordinal 5.
     */
    public static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    public boolean flag;
    public int count;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object instance = null;
        // Ordinal 3 makes a new instance, 2 the message info, 4 a builder, 5 returns the default
        // and 6 returns the value from f; any other ordinal returns null.
        switch (method.ordinal()) {
            case 3:
                instance = new ProtoMessage2();
                break;
            case 2:
                instance = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
                break;
            case 4:
                instance = new MessageBuilder6(DEFAULT_INSTANCE);
                break;
            case 5:
                instance = DEFAULT_INSTANCE;
                break;
            case 6:
                instance = GeneratedMessageLite.f(ProtoMessage2.class);
                break;
        }
        return instance;
    }

    static {
        GeneratedMessageLite.u(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
