/*
 * Protobuf-lite message with a payload, a config detail and a version, plus a bit field that
 * tracks which are set. The static block builds and registers the default instance, and
 * dynamicMethod returns schema info, new instances, builders, the default or the parser by
 * ordinal.
 */
package unnamed;

public final class ConfigProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigProtoMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public PayloadMessage payload_;
    public AnyDetail config_;
    public int version_;

    /**
     * Ordinals 0, 1 and anything above 6 fall to the default and return null, so this message
     * keeps no memoized initialization state.
     */
    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                ConfigProtoMessage configProtoMessage = new ConfigProtoMessage();
                // New instances get config_ set to AnyDetail.EMPTY, as the default instance does,
                // so the field is not null before parsing.
                configProtoMessage.config_ = AnyDetail.EMPTY;
                return configProtoMessage;
            case 4:
                return new ConfigProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ConfigProtoMessage.class);
            default:
                return null;
        }
    }

    static {
        // Registering the default instance lets the runtime find it by class; case 5 returns the
        // same object.
        ConfigProtoMessage configProtoMessage = new ConfigProtoMessage();
        configProtoMessage.config_ = AnyDetail.EMPTY;
        DEFAULT_INSTANCE = configProtoMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigProtoMessage.class, configProtoMessage);
    }
}
