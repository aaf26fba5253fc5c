/*
 * Lite protobuf message with two int fields and two nested message fields, served through
 * dynamicMethod and a shared default instance.
 */
package unnamed;

public final class ReportMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReportMessage DEFAULT_INSTANCE = new ReportMessage();
    public int count;

    public int flags;

    public SettingsProto6 primaryField;
    public ReportDetails secondaryField;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals 2 to 6 give message info, a new instance, a builder over the default, the
        // default itself and GeneratedMessageLite.f for this class; any other ordinal gives null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ReportMessage();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ReportMessage.class);
            default:
                return null;
        }
    }

    static {
        // Registers the default at class load; DEFAULT_INSTANCE is already assigned because its
        // initializer appears earlier in the class.
        registerDefaultInstance(ReportMessage.class, DEFAULT_INSTANCE);
    }
}
