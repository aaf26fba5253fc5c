/*
 * Protobuf-lite style message whose generic behaviour goes through one dispatch method keyed by
 * the ordinal of a MessageMethod. A shared default instance is created and registered with the
 * base class when the class loads, and builders are started from it.
 */
package unnamed;

public final class MemoizedProtoMessage extends LiteMessageBase implements LiteMessageView {
    public static final MemoizedProtoMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public ProtoString stableId_;
    public int flags_;
    public ProtoString startTimestamp_;
    public ProtoString scraperName_;
    public byte memoizedIsInitialized;

    static {
        MemoizedProtoMessage defaultInstance = new MemoizedProtoMessage();
        // 2 is the starting memoized value; case 1 later overwrites it with 0 or 1.
        defaultInstance.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(MemoizedProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(MessageMethod method, Object obj, Object obj2) {
        // Ordinal 0 reads the memoized byte, 1 stores 1 for a non-null obj and 0 otherwise, 2
        // returns schema info, 3 returns a fresh instance, 4 a builder, 5 the default instance and
        // 6 the parser; any other ordinal returns null.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3: {
                MemoizedProtoMessage message = new MemoizedProtoMessage();
                message.memoizedIsInitialized = 2;
                return message;
            }
            case 4:
                return new MemoizedProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessageBase.parserFor(MemoizedProtoMessage.class);
            default:
                return null;
        }
    }
}
