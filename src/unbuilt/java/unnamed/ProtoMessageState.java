package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ProtoMessageState extends GeneratedMessageLite$ExtendableMessage {
    public static final ProtoMessageState DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;

    static {
        ProtoMessageState protoMessageState = new ProtoMessageState();
        protoMessageState.extensions = ExtensionFields.DEFAULT;
        protoMessageState.memoizedIsInitialized = (byte) 2;
        DEFAULT_INSTANCE = protoMessageState;
        MessageRegistry.registerDefaultInstance(ProtoMessageState.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object obj3 = null;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                ProtoMessageState protoMessageState = new ProtoMessageState();
                protoMessageState.extensions = ExtensionFields.DEFAULT;
                protoMessageState.memoizedIsInitialized = (byte) 2;
                return protoMessageState;
            case 4:
                return new ExtendableProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return MessageRegistry.getParser(ProtoMessageState.class);
            default:
                return obj3;
        }
    }
}
