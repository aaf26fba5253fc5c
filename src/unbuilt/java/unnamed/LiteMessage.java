package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class LiteMessage extends GeneratedMessageLite$ExtendableMessage {
    public static final LiteMessage DEFAULT_INSTANCE;
    public byte initialized;

    static {
        LiteMessage defaultInstance = new LiteMessage();
        defaultInstance.Y = DefaultBitFlags.EMPTY;
        defaultInstance.initialized = (byte) 2;
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteBase.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(ProtoMethod methodToInvoke, Object args, Object extensionRegistry) {
        int ordinal = methodToInvoke.ordinal();
        LiteMessage defaultInstance = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0: return initialized;
            case 1: {
                byte b;
                if (args != null) b = 1;
                else b = 0;
                initialized = b;
                return null;
            }
            case 2: return new MessageInfoData(defaultInstance, "\u0004\u0000", new Object[0]);
            case 3: {
                LiteMessage message = new LiteMessage();
                message.Y = DefaultBitFlags.EMPTY;
                message.initialized = (byte) 2;
                return message;
            }
            case 4: return new ExtendableProtoBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6: return ProtoLiteBase.parserFor(LiteMessage.class);
        }
        return null;
    }
}
