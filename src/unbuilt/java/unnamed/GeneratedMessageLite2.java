/*
 * Message type whose behavior comes from the dynamicMethod dispatch on the ordinal of a
 * MethodToInvoke value. The static block builds one shared DEFAULT_INSTANCE when the class
 * initializes and registers it with GeneratedMessageLite before any dispatch can use it.
 */
package unnamed;

public final class GeneratedMessageLite2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedMessageLite2 DEFAULT_INSTANCE;
    public int flags;
    public Object cache;

    public GeneratedMessageLite2() {
    }

    static {
        // Create and initialize default instance
        GeneratedMessageLite2 instance = new GeneratedMessageLite2();
        instance.flags = 0; // Default flags value
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(GeneratedMessageLite2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinals 0, 1 and anything above 6 return null. Ordinal 2 describes the message with the
        // default instance and a list of nine message classes. Ordinal 3 returns a fresh instance
        // on each call, while 4 and 5 build on or return the single shared default instance.
        // Ordinal 6 delegates to GeneratedMessageLite.f for this class.
        switch (method.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PayloadMessage.class, RequestMessage.class, ResponseMessage.class, UpdateMessage.class, StringValueMessage.class, ProtoDispatcher2.class, DetailsMessage.class, EntryMessage.class});
            case 3:
                GeneratedMessageLite2 instance = new GeneratedMessageLite2();
                instance.flags = 0; // Initialize default values if needed
                return instance;
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(GeneratedMessageLite2.class);
            default:
                return null;
        }
    }
}
