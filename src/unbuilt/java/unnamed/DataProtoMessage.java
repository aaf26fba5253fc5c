package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class DataProtoMessage extends GeneratedMessageLite$ExtendableMessage {
    public static final DataProtoMessage DEFAULT_INSTANCE;
    public byte memoizedInitialized;

    static {
        DataProtoMessage instance = new DataProtoMessage();
        instance.Y = DefaultBitFlags.UNKNOWN_FIELDS;
        instance.memoizedInitialized = 2;
        DEFAULT_INSTANCE = instance;
        dib.u(DataProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        int value = 0;
        Object result = null;
        DataProtoMessage defaultInstance = DataProtoMessage.DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                result = memoizedInitialized;
                break;
            case 1:
                memoizedInitialized = (byte) (arg1 != null ? 1 : value);
                break;
            case 2:
                result = new t6m(defaultInstance, "\u0004\0", new Object[0]);
                break;
            case 3:
                DataProtoMessage instance = new DataProtoMessage();
                result = instance;
                instance.Y = DefaultBitFlags.UNKNOWN_FIELDS;
                instance.memoizedInitialized = 2;
                break;
            case 4:
                result = new ExtendableProtoBuilder(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = dib.f(DataProtoMessage.class);
                break;
            default:
                break;
        }
        return result;
    }
}
