/*
 * Protobuf-lite message with one settings field holding an ItemList4; its default instance is
 * built and registered when the class loads. dynamicMethod dispatches on the method ordinal to
 * return schema info, a new instance, a builder, the default instance or the result of
 * GeneratedMessageLite.f, and null for other ordinals.
 */
package unnamed;

public final class SettingsMessage12 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsMessage12 DEFAULT_INSTANCE;
    public ItemList4 settings_;

    static {
        SettingsMessage12 message = new SettingsMessage12();
        // New instances start with the shared ProtoDefaults3.settings value, matching
        // dynamicMethod case 3.
        message.settings_ = ProtoDefaults3.settings;
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage12.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                // Schema info pairs the default instance with an empty info string and an object
                // list naming SettingsField.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", SettingsField.class});
            case 3:
                SettingsMessage12 message = new SettingsMessage12();
                message.settings_ = ProtoDefaults3.settings;
                return message;
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(SettingsMessage12.class);
            default:
                return null;
        }
    }
}
