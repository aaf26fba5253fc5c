package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class TabMetadataProto extends GeneratedMessageLite$ExtendableMessage {
    public static final TabMetadataProto DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;

    static {
        TabMetadataProto protoRef = new TabMetadataProto();
        TabMetadataProto defaultInstance = protoRef;
        defaultInstance.Y = DefaultBitFlags.EMPTY;
        protoRef.memoizedIsInitialized = 2;
        Object[] arr = ProtoDefaults3.EMPTY_OBJECTS;
        DEFAULT_INSTANCE = protoRef;
        MessageSupport.registerDefault(TabMetadataProto.class, protoRef);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object c(MessageOperation method, Object arg0, Object arg1) {
        Object res;
        int methodIndex = method.ordinal();
        TabMetadataProto instance = DEFAULT_INSTANCE;
        switch (methodIndex) {
            case 0:
                res = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                res = null;
                break;
            case 2:
                res = new MessageLayout(instance, "\u0001\u0000", new Object[0]);
                break;
            case 3: {
                TabMetadataProto protoRef = new TabMetadataProto();
                res = protoRef;
                protoRef.Y = DefaultBitFlags.EMPTY;
                protoRef.memoizedIsInitialized = 2;
                Object[] arr = ProtoDefaults3.EMPTY_OBJECTS;
                break;
            }
            case 4:
                res = new ProtoBuilder(instance);
                break;
            case 5:
                res = instance;
                break;
            case 6:
                res = MessageSupport.resolve(TabMetadataProto.class);
                break;
            default:
                res = null;
        }
        return res;
    }
}
