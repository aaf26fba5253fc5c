package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ProtoDefaultMessage2 extends GeneratedMessageLite$ExtendableMessage {
    public static final ProtoDefaultMessage2 DEFAULT_INSTANCE;
    public byte memoizedFlags;

    static {
        ProtoDefaultMessage2 protoDefaultMessage2 = new ProtoDefaultMessage2();
        protoDefaultMessage2.extensions = ExtensionSet.emptySet;
        protoDefaultMessage2.memoizedFlags = (byte) 2;
        DEFAULT_INSTANCE = protoDefaultMessage2;
        ProtoMessageBase.registerDefaultInstance(ProtoDefaultMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoDefaultMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(ProtoOperation operation, Object obj, Object obj2) {
        switch (operation.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedFlags);
            case 1:
                this.memoizedFlags = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0001\0", new Object[0]);
            case 3:
                ProtoDefaultMessage2 protoDefaultMessage2 = new ProtoDefaultMessage2();
                protoDefaultMessage2.extensions = ExtensionSet.emptySet;
                protoDefaultMessage2.memoizedFlags = (byte) 2;
                return protoDefaultMessage2;
            case 4:
                return new WrappedMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessageBase.parserFor(ProtoDefaultMessage2.class);
            default:
                return null;
        }
    }
}
