package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class SyncStateMessage2 extends GeneratedMessageLite$ExtendableMessage {
    public static final SyncStateMessage2 DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;

    static {
        SyncStateMessage2 message = new SyncStateMessage2();
        message.Y = DefaultBitFlags.defaultInstance;
        message.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = message;
        LiteMessageSupport.registerDefaultInstance(SyncStateMessage2.class, message);
    }

    // Dispatches the lite runtime's per-message operations by their ordinal.
    @Override
    public final Object c(MessageMethod methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        boolean z = false;

        Object obj3 = null;

        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    z = true;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                SyncStateMessage2 message = new SyncStateMessage2();
                message.Y = DefaultBitFlags.defaultInstance;
                message.memoizedIsInitialized = 2;
                return message;
            case 4:
                return new SyncStateMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessageSupport.parserFor(SyncStateMessage2.class);
            default:
                return obj3;
        }
    }
}
