/*
 * Generated-style message holding a name, a timestamp and presence bits. Its framework operations
 * are served by invokeMethod, which switches on the operation's ordinal. A shared default instance
 * is built and registered once, when the class loads.
 */
package unnamed;

public final class ProtoDataMessage extends GeneratedMessageBase implements ProtoMessageOps {
    public static final ProtoDataMessage DEFAULT_INSTANCE;

    public String name;
    public long timestamp;
    public int bitField0;

    static {
        // The default instance gets an empty name instead of null and is registered with the base
        // class before any lookup can need it.
        ProtoDataMessage message = new ProtoDataMessage();
        message.name = "";
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(ProtoDataMessage.class, message);
    }

    @Override
    public final Object invokeMethod(MessageOperation operation, Object arg1, Object arg2) {
        Object result;
        int ordinal = operation.ordinal();

        // Ordinals 2 to 6 return layout info, a fresh instance, a builder, the shared default and
        // a parser; any other operation gets null.
        switch (ordinal) {
            case 2:
                result = new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
                break;
            case 3:
                // Each fresh instance mirrors the default: name set to empty, with timestamp and
                // bitField0 left at zero.
                ProtoDataMessage message = new ProtoDataMessage();
                message.name = "";
                result = message;
                break;
            case 4:
                result = new ProtoDataMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageBase.createParser(ProtoDataMessage.class);
                break;
            default:
                result = null;
                break;
        }

        return result;
    }
}
