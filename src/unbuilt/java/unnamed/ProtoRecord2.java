package unnamed;

public final class ProtoRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoRecord2 DEFAULT_INSTANCE;
    public byte value;

    static {
        ProtoRecord2 protoRecord2 = new ProtoRecord2();
        protoRecord2.value = (byte) 2;
        DEFAULT_INSTANCE = protoRecord2;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(value);
            case 1:
                value = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\0", new Object[0]);
            case 3:
                ProtoRecord2 protoRecord2 = new ProtoRecord2();
                protoRecord2.value = (byte) 2;
                return protoRecord2;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(ProtoRecord2.class);
            default:
                return null;
        }
    }
}
