package unnamed;

public final class DefaultMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DefaultMessage INSTANCE;

    static {
        DefaultMessage defaultMessage = new DefaultMessage();
        INSTANCE = defaultMessage;
        GeneratedMessageLite.u(DefaultMessage.class, defaultMessage);
    }

    @Override
    public final Object c(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new DefaultMessage();
            case 4:
                return new MessageBuilder2(INSTANCE);
            case 5:
                return INSTANCE;
            case 6:
                return GeneratedMessageLite.f(DefaultMessage.class);
            default:
                return null;
        }
    }

    public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new DefaultMessage();
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(DefaultMessage.class);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage.class, DEFAULT_INSTANCE);
    }
}
