/*
 * Protobuf-lite message type with a bit field and one nested config message. dynamicMethod answers
 * runtime requests by ordinal, and the static initializer creates and registers the shared default
 * instance.
 */
package unnamed;

public final class ConfigProto5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigProto5 DEFAULT_INSTANCE;

    public int bitField;
    public ItemListMessage config;

    @Override
    public final java.lang.Object dynamicMethod(MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        // Ordinals 2 to 6 return, in order, schema info built on the default instance, a fresh
        // instance, a builder, the default instance itself, and GeneratedMessageLite.f for this
        // class; any other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ConfigProto5();
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ConfigProto5.class);
            default:
                return null;
        }
    }

    static {
        ConfigProto5 defaultInstance = new ConfigProto5();
        // Assigned before registering, so the field and the registry hold the same object.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigProto5.class, defaultInstance);
    }
}
