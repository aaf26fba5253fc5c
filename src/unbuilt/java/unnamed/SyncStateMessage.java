/*
 * A protobuf-lite message with two case/value pairs, payloadCase with payload and extraCase with
 * extra, each an int tag beside an Object. The static block creates and registers the default
 * instance. dynamicMethod answers the runtime by ordinal with schema info, a new instance, a
 * MessageDefaultFactory, the default instance or the result of GeneratedMessageLite.f.
 */
package unnamed;

public final class SyncStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SyncStateMessage DEFAULT_INSTANCE;

    public int payloadCase;

    public Object payload;

    public int extraCase;

    public Object extra;

    static {
        SyncStateMessage defaultInstance = new SyncStateMessage();
        // Both case fields are set to 0 here and on each new instance, so the default and fresh
        // copies start alike.
        defaultInstance.payloadCase = 0;
        defaultInstance.extraCase = 0;
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SyncStateMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int methodOrdinal = method.ordinal();
        Object result = DEFAULT_INSTANCE;

        switch (methodOrdinal) {
            case 2:
                // Four strings followed by four message classes, handed with the info string to
                // RawMessageInfo.
                Object[] objects = new Object[] {
                    "",
                    "",
                    "",
                    "",
                    SyncStateEntry.class,
                    SyncStateDetail.class,
                    SyncStateOption.class,
                    SyncStateRecord.class
                };

                result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                SyncStateMessage newInstance = new SyncStateMessage();
                newInstance.payloadCase = 0;
                newInstance.extraCase = 0;
                result = newInstance;
                break;
            case 4:
                result = new MessageDefaultFactory(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.f(SyncStateMessage.class);
                break;
            // Ordinals outside 2 to 6, including 0 and 1, return null.
            default:
                result = null;
                break;
        }

        return result;
    }
}
