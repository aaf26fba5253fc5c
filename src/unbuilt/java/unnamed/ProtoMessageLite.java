/*
 * Lite protobuf message with one shared default instance, registered when the class loads.
 * dynamicMethod answers runtime requests by ordinal with the memoized initialization byte, message
 * info, a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ProtoMessageLite DEFAULT_INSTANCE;

    public byte memoizedIsInitialized;
    public int bitField0;
    public ProtoMessageImpl5 settings;

    static {
        ProtoMessageLite message = new ProtoMessageLite();
        // Instances start at 2, which case 0 reports until case 1 stores 1 for a non-null obj or 0
        // for null.
        message.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                boolean flag = obj != null;
                memoizedIsInitialized = ((byte) ((flag) ? 1 : 0));
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                });
            case 3:
                ProtoMessageLite message = new ProtoMessageLite();
                message.memoizedIsInitialized = 2;
                return message;
            case 4:
                return new ElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(ProtoMessageLite.class);
        }
        // Ordinals outside 0 to 6 return null.
        return null;
    }
}
