/*
 * A protobuf-lite message class that answers the runtime's dynamicMethod requests by ordinal. The
 * static block builds the default instance, stores a memoized state of 2 in it and registers it
 * with the runtime, so the builder, parser and info requests all rest on DEFAULT_INSTANCE being
 * set first.
 */
package unnamed;

public final class ProtoMessageLite2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    static {
        ProtoMessageLite2 defaultInstance = new ProtoMessageLite2();
        // New instances made through ordinal 3 get the same memoized value as the default
        // instance.
        defaultInstance.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoMessageLite2.class, defaultInstance);
    }

    public static final ProtoMessageLite2 DEFAULT_INSTANCE;

    public int bitField0;
    public byte memoizedIsInitialized;
    public ProtoMessage10 settings;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        ProtoMessageLite2 defaultInstance = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                // Ordinal 0 returns the memoized byte, and ordinal 1 sets it to 1 for a non-null
                // argument and to 0 for null.
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;
            case 2:
                // Ordinal 2 builds the message info from the default instance and its encoded
                // description.
                result = new RawMessageInfo(defaultInstance, "",
                        new Object[]{"", ""});
                break;
            case 3:
                {
                    ProtoMessageLite2 message = new ProtoMessageLite2();
                    result = message;
                    message.memoizedIsInitialized = 2;
                    break;
                }
            case 4:
                // Ordinals 4, 5 and 6 return a builder over the default instance, the default
                // instance itself and the shared parser; any other ordinal returns null.
                result = new MessageBuilder(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = GeneratedMessageLite.getParser(ProtoMessageLite2.class);
                break;
            default:
                break;
        }
        return result;
    }
}
