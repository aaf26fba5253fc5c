/*
 * Protobuf-lite message class whose static block builds a default instance holding
 * ProtoDefaults3.EMPTY_LIST and registers it with GeneratedMessageLite. dynamicMethod answers
 * framework requests by ordinal, and every new instance starts with that same empty list.
 */
package unnamed;

public final class SettingsMessage5 extends GeneratedMessageLite implements ProtoMessageOrBuilder {
    public static final SettingsMessage5 DEFAULT_INSTANCE;
    public q2eList defaultValue_;

    static {
        SettingsMessage5 settingsMessage5 = new SettingsMessage5();
        settingsMessage5.defaultValue_ = ProtoDefaults3.EMPTY_LIST;
        DEFAULT_INSTANCE = settingsMessage5;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 2 gives a RawMessageInfo built on the default instance, 3 a new empty message, 4
        // a MessageBuilder6 over the default instance, 5 the default instance itself, 6 the result
        // of GeneratedMessageLite.f for this class, and any other ordinal gives null.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        return ordinal != 6 ? null : GeneratedMessageLite.f(SettingsMessage5.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder6(DEFAULT_INSTANCE);
            }
            SettingsMessage5 settingsMessage5 = new SettingsMessage5();
            settingsMessage5.defaultValue_ = ProtoDefaults3.EMPTY_LIST;
            return settingsMessage5;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", StringPairMessage2.class});
    }
}
