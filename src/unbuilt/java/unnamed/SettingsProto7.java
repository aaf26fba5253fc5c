/*
 * Lite protobuf message with two string fields, name and label, both starting empty; the static
 * block creates the shared default instance and registers it for the class. dynamicMethod answers
 * by the ordinal of methodToInvoke: 2 returns the message info, 3 a new empty message, 4 a factory
 * over the default, 5 the default itself, 6 the result of f on the class, and any other ordinal
 * null.
 */
package unnamed;

public final class SettingsProto7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsProto7 DEFAULT_INSTANCE;

    public String name;
    public String label;

    static {
        SettingsProto7 defaultInstance = new SettingsProto7();
        defaultInstance.name = "";
        defaultInstance.label = "";
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SettingsProto7.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object extraParam1, Object extraParam2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (ordinal == 3) {
            SettingsProto7 message = new SettingsProto7();
            message.name = "";
            message.label = "";
            return message;
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                return ordinal != 6 ? null : f(SettingsProto7.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageDefaultFactory(DEFAULT_INSTANCE);
    }
}
