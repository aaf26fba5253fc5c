/*
 * A protocol-buffer lite message holding an item list and a string, with a shared default instance
 * registered with GeneratedMessageLite when the class loads. dynamicMethod answers the runtime by
 * the ordinal of the requested operation. It can report or record the initialization state,
 * describe the schema, create a fresh instance or a builder, and return the default instance.
 */
package unnamed;

public final class FeedStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FeedStateProto DEFAULT_INSTANCE;
    public int bitField0;
    public ItemList4 defaultItem;
    public String typeUrl;
    public byte memoizedIsInitialized;

    static {
        FeedStateProto feedStateProto = new FeedStateProto();
        // 2 is neither of the values case 1 stores (0 or 1), so it marks the state as not yet
        // computed.
        feedStateProto.memoizedIsInitialized = 2;
        feedStateProto.defaultItem = ProtoDefaults3.EMPTY_LIST;
        feedStateProto.typeUrl = "";
        DEFAULT_INSTANCE = feedStateProto;
        GeneratedMessageLite.u(FeedStateProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null argument records 0 and any non-null argument records 1.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FeedStateItem.class});
            case 3: {
                // Builds a fresh message with the same defaults as the static block, so a new
                // instance never shares DEFAULT_INSTANCE.
                FeedStateProto feedStateProto = new FeedStateProto();
                feedStateProto.memoizedIsInitialized = 2;
                feedStateProto.defaultItem = ProtoDefaults3.EMPTY_LIST;
                feedStateProto.typeUrl = "";
                return feedStateProto;
            }
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(FeedStateProto.class);
            default:
                // Any ordinal not handled above returns null.
                return null;
        }
    }
}
