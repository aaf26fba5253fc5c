/*
 * Protobuf-lite style message whose dynamicMethod dispatches on the ProtoMethod ordinal. Besides
 * the descriptor, new instance, builder, default instance and parser cases, it tracks memoized
 * initialization. Its schema references ConfigMessage9 and PayloadDetailsMessage.
 */
package unnamed;

public final class ProtoPayloadMessage extends ProtoLiteMessage implements ProtoLiteMessageOrBuilder {
    public static final ProtoPayloadMessage DEFAULT_INSTANCE;
    public int bitField0;
    public int version;
    public Object payload;
    public int count;
    public int status;
    public byte memoizedIsInitialized;

    static {
        ProtoPayloadMessage protoPayloadMessage = new ProtoPayloadMessage();
        DEFAULT_INSTANCE = protoPayloadMessage;
        protoPayloadMessage.version = 0;
        // The default instance and every instance created by case 3 start memoizedIsInitialized at
        // 2, so case 0 reports 2 until case 1 overwrites it.
        protoPayloadMessage.memoizedIsInitialized = (byte) 2;
        ProtoLiteMessage.registerDefaultInstance(ProtoPayloadMessage.class, protoPayloadMessage);
    }

    @Override // unnamed.ProtoLiteMessage
    public final Object dynamicMethod(ProtoMethod methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        ProtoPayloadMessage protoPayloadMessage = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null obj stores 1 and null stores 0; later case 0 calls return this
                // value.
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                return new ProtoSchemaInfo(protoPayloadMessage, "", new Object[]{"", "", "", ConfigMessage9.class, "", "", PayloadDetailsMessage.class});
            case 3:
                // Sets up the same initial state as the static block, version 0 and
                // memoizedIsInitialized 2, on its own new object.
                ProtoPayloadMessage protoPayloadMessage2 = new ProtoPayloadMessage();
                protoPayloadMessage2.version = 0;
                protoPayloadMessage2.memoizedIsInitialized = (byte) 2;
                return protoPayloadMessage2;
            case 4:
                return new ProtoBuilderFactory(protoPayloadMessage);
            case 5:
                return protoPayloadMessage;
            case 6:
                return ProtoLiteMessage.createParser(ProtoPayloadMessage.class);
            default:
                return null;
        }
    }
}
