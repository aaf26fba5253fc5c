/*
 * Message class built on LiteMessage. It holds a code, a status byte sequence and a message
 * string, and it caches whether it has been initialized. It answers framework requests through
 * dispatch, keyed by MessageMethod ordinal. A default instance is built and registered when the
 * class loads.
 */
package unnamed;

public final class StatusMessage extends LiteMessage implements LiteMessageOrBuilder {
    public static final StatusMessage DEFAULT_INSTANCE;
    public int bitField;
    public int code_;
    public byte memoizedIsInitialized;
    public ByteSequence status_;

    static {
        StatusMessage statusMessage = new StatusMessage();
        // 2 is the starting cache value. Ordinal 1 later replaces it with 0 or 1.
        statusMessage.memoizedIsInitialized = (byte) 2;
        statusMessage.status_ = ByteSequence.EMPTY;
        statusMessage.message_ = "";
        DEFAULT_INSTANCE = statusMessage;
        LiteMessage.registerDefault(StatusMessage.class, statusMessage);
    }

    /**
     * This field has no initializer, so it stays null unless code sets it the way the static block
     * and ordinal 3 do.
     */
    public String message_;

    @Override
    public final Object dispatch(MessageMethod messageMethod, Object obj, Object obj2) {
        switch (messageMethod.ordinal()) {
            case 0:
                // Ordinal 0 returns the cached initialization byte, and ordinal 1 stores 1 when
                // obj is non-null and 0 when it is null.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusMessageVerifier.INSTANCE, "", ""});
            case 3: {
                // A fresh instance gets the same defaults as the default instance. Without these
                // lines status_ and message_ would be null.
                StatusMessage newMessage = new StatusMessage();
                newMessage.memoizedIsInitialized = (byte) 2;
                newMessage.status_ = ByteSequence.EMPTY;
                newMessage.message_ = "";
                return newMessage;
            }
            case 4:
                // Ordinal 4 returns a builder seeded with the default, 5 the default itself and 6
                // the parser.
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(StatusMessage.class);
            default:
                return null;
        }
    }
}
