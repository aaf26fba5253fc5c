/*
 * Defines an extendable protobuf-lite message with a single default instance that is registered
 * when the class loads. c dispatches generic runtime operations by ordinal: it reads or sets the
 * memoized initialization byte and returns schema info, a new instance, a builder, the default
 * instance or a parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ProtoMessage5 extends GeneratedMessageLite$ExtendableMessage {
    public static final ProtoMessage5 DEFAULT_INSTANCE;
    public int bitField0;
    public ProtoDetails details;
    public ExtensionBuilder settings;
    public byte memoizedIsInitialized;

    static {
        // The default instance starts with an empty extension set and a memoizedIsInitialized of
        // 2, and case 3 sets up each new instance the same way.
        ProtoMessage5 instance = new ProtoMessage5();
        instance.Y = ExtensionFieldSet.EMPTY;
        instance.memoizedIsInitialized = (byte)2;
        DEFAULT_INSTANCE = instance;
        ProtoRuntime.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(MessageOperation operation, Object obj0, Object obj1) {
        int ordinal = operation.ordinal();
        ProtoMessage5 defaultInstance = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Case 1 stores 1 when an argument is given and 0 when it is null.
                this.memoizedIsInitialized = (byte)(obj0 == null ? 0 : 1);
                return null;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[] { "", "", "" });
            case 3: {
                ProtoMessage5 message = new ProtoMessage5();
                message.Y = ExtensionFieldSet.EMPTY;
                message.memoizedIsInitialized = (byte)2;
                return message;
            }
            case 4:
                // The builder starts from the shared default instance.
                return new ExtendableProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoRuntime.parserFor(ProtoMessage5.class);
            // Any ordinal above 6 returns null.
            default:
                return null;
        }
    }
}
