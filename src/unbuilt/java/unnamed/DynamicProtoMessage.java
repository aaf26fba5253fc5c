/*
 * Implements a generated protobuf message with three sub-message fields and answers reflective
 * requests through one dispatch method keyed by enum ordinal. A shared default instance is created
 * and registered with the base class during class initialization. That instance is then returned
 * directly, or used as the prototype for the builder and the schema info.
 */
package unnamed;

public final class DynamicProtoMessage extends GeneratedMessageBase implements ProtoMessageOps {
    public static final DynamicProtoMessage DEFAULT_INSTANCE;
    public int bitField;
    public LeftPartMessage leftPart;
    public RightPartMessage rightPart;
    public ExtraPartMessage extraPart;
    public byte memoizedInitialized;

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedInitialized);
            case 1:
                // Stores 1 when a non-null argument is passed and 0 otherwise, overwriting the
                // memoized state.
                this.memoizedInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3: {
                DynamicProtoMessage instance = new DynamicProtoMessage();
                // New instances start with the memoized value 2, the same value the default
                // instance gets.
                instance.memoizedInitialized = (byte) 2;
                return instance;
            }
            case 4:
                return new DynamicProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(DynamicProtoMessage.class);
            default:
                return null;
        }
    }

    static {
        DynamicProtoMessage dynamicProtoMessage = new DynamicProtoMessage();
        dynamicProtoMessage.memoizedInitialized = (byte) 2;
        DEFAULT_INSTANCE = dynamicProtoMessage;
        GeneratedMessageBase.registerDefault(DynamicProtoMessage.class, DEFAULT_INSTANCE);
    }
}
