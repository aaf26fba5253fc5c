package unnamed;

public final class MessageProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final MessageProto DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(MessageProto.class, DEFAULT_INSTANCE = new MessageProto());
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 7, FieldType.MESSAGE, MessageProto.class);
    }
    
    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                return new RawMessageInfo(MessageProto.DEFAULT_INSTANCE, "\u0004\0", new Object[0]);
            }
            case 3: {
                return new MessageProto();
            }
            case 4: {
                return new MessageBuilder6(MessageProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return MessageProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.f(MessageProto.class);
            }
            default: {
                return null;
            }
        }
    }
}
