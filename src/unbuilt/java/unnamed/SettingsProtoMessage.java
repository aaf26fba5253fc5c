/*
 * Lite protobuf message with a version, a payload and a repeated extra list. The static
 * initialiser builds and registers one default instance. dynamicMethod answers runtime requests
 * according to the ordinal of the requested method.
 */
package unnamed;

public final class SettingsProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsProtoMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public int version_;
    public Object payload_;
    public ProtoList extra_;

    static {
        SettingsProtoMessage defaultInstance = new SettingsProtoMessage();
        defaultInstance.version_ = 0;
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 2 returns the schema info, 3 a fresh instance, 4 a factory over the default, 5
        // the default itself and 6 GeneratedMessageLite.f for this class. Any other ordinal
        // returns null.
        switch (method.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EmptyProto3.class, LiteProtoMessage.class, ProtoDefaultInstance3.class, SchemaMessage.class, ExtraMessage.class});
            case 3:
                // A fresh instance sets version_ to 0 explicitly, the same as the default
                // instance.
                SettingsProtoMessage message = new SettingsProtoMessage();
                message.version_ = 0;
                return message;
            case 4:
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(SettingsProtoMessage.class);
            default:
                return null;
        }
    }
}
