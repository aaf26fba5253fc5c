/*
 * Protobuf-lite message with one settings field. Its default instance is built and registered with
 * GeneratedMessageLite when the class loads.
 */
package unnamed;

public final class GeneratedMessage5 extends GeneratedMessageLite implements c2h {
    public static final GeneratedMessage5 DEFAULT_INSTANCE;
    public ItemList4 settings;

    static {
        // The default instance gets its settings from ProtoDefaults3 before it is published and
        // registered, so it is never seen without them.
        GeneratedMessage5 instance = new GeneratedMessage5();
        instance.settings = ProtoDefaults3.settings;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GeneratedMessage5.class, instance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatches on the ordinal: 2 gives the message info, 3 a new instance with default
        // settings, 4 a builder over the default instance, 5 the default instance itself, 6 the
        // result of GeneratedMessageLite.f, and any other ordinal gives null.
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ "", SettingsFieldType.class });
            case 3:
                GeneratedMessage5 instance = new GeneratedMessage5();
                instance.settings = ProtoDefaults3.settings;
                return instance;
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(GeneratedMessage5.class);
            default:
                return null;
        }
    }
}
