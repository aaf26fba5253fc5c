package unnamed;

public final class ProtoDescriptorMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoDescriptorMessage DEFAULT_INSTANCE;

    static {
        ProtoDescriptorMessage message = new ProtoDescriptorMessage();
        int[] values = EmptyDetails.values;
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProtoDescriptorMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
        int ordinal = operation.ordinal();
        ProtoDescriptorMessage defaultInstance = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 2: {
                return new RawMessageInfo(defaultInstance, "\u0004\0", new Object[0]);
            }
            case 3: {
                ProtoDescriptorMessage message = new ProtoDescriptorMessage();
                int[] values = EmptyDetails.values;
                return message;
            }
            case 4: {
                return new xhb(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return GeneratedMessageLite.f(ProtoDescriptorMessage.class);
            }
            default: {
                return null;
            }
        }
    }
}
