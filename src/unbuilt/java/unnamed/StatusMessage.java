/*
 * Message type with a registered shared default instance, a payload tracked by payloadCase, and an
 * integer type read through getType. dynamicMethod dispatches on the ordinal of MessageMethod and
 * returns the memoized flag, schema info, a new instance, a builder, the default instance or a
 * parser.
 */
package unnamed;

public final class StatusMessage extends MessageBase implements MessageView {
    public static final StatusMessage DEFAULT_INSTANCE;
    public int bitField0;
    public int payloadCase;
    public Object payload;
    public int typeValue;
    public byte memoizedIsInitialized;

    static {
        StatusMessage message = new StatusMessage();
        message.payloadCase = 0;
        message.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = message;
        MessageBase.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg, Object extra) {
        switch (method.ordinal()) {
            case 0: {
                // Ordinals 0 and 1 read and write the memoized flag: a non-null arg stores 1 and
                // null stores 0, while fresh instances start at 2.
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                return null;
            }
            case 2: {
                return new MessageSchemaInfo(StatusMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", PayloadMessage.class, ModeValidator2.VERIFIER, ""});
            }
            case 3: {
                StatusMessage message = new StatusMessage();
                message.payloadCase = 0;
                message.memoizedIsInitialized = 2;
                return message;
            }
            case 4: {
                return new MessageBuilder6(StatusMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return StatusMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return MessageBase.parserFor(StatusMessage.class);
            }
        }

        // Any ordinal outside 0 to 6 yields null.
        return null;
    }

    public final StatusCode getType() {
        // Numbers with no matching StatusCode map to UNRECOGNIZED instead of null, so getType
        // never returns null.
        StatusCode type = StatusCode.forNumber(this.typeValue);
        if (type == null) {
            type = StatusCode.UNRECOGNIZED;
        }
        return type;
    }
}
