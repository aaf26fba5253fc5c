/*
 * Defines a protobuf-lite message with a details_ message field and a settings_ list. Its message
 * info names SettingEntry. dynamicMethod dispatches on the MethodToInvoke ordinal to create
 * instances, builders, message info or the default.
 */
package unnamed;

public final class SettingsMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsMessage7 DEFAULT_INSTANCE;

    public int bitField0;
    public SettingsProto5 details_;
    public ProtoList settings_;

    static {
        SettingsMessage7 instance = new SettingsMessage7();
        // settings_ starts as the shared ProtoDefaults3.EMPTY list here and in each new instance;
        // details_ stays null.
        instance.settings_ = ProtoDefaults3.EMPTY;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinals 0 and 1 go to the default branch and return null, so no initialization flag is
        // stored.
        switch (method.ordinal()) {
            case 3:
                {
                    SettingsMessage7 instance = new SettingsMessage7();
                    instance.settings_ = ProtoDefaults3.EMPTY;
                    return instance;
                }
            case 4:
                return new ListItemAdapterBase(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"",
                        "", SettingEntry.class, ""});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Ordinal 6 breaks out of the switch and reaches the final return.
                break;
            default:
                return null;
        }
        return GeneratedMessageLite.f(SettingsMessage7.class);
    }

}
