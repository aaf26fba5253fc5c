/*
 * Lite protobuf message with three int fields. The static block creates the single default
 * instance and registers it with the message base class. dynamicMethod answers the runtime's
 * requests by the ordinal of the requested operation: schema info, a new instance, a builder, the
 * default instance, or the result of a base-class lookup.
 */
package unnamed;

public final class SettingsProto2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsProto2 DEFAULT_INSTANCE;
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    static {
        SettingsProto2 instance = new SettingsProto2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.u(SettingsProto2.class, instance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // This switches on ordinals, so the order of the operation enum's constants must stay
        // fixed. Ordinals 0, 1 and any above 6 return null.
        switch (method.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsProtoDefaults.DEFAULT});
            case 3:
                return new SettingsProto2();
            case 4:
                return new SettingsProto2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(SettingsProto2.class);
            default:
                return null;
        }
    }
}
