/*
 * Message type with two ints and a Metadata field, whose dispatch serves the message runtime with
 * the schema description, new instances, a builder, the default instance and a parser, chosen by
 * operation ordinal. The default instance is created and registered when the class loads.
 */
package unnamed;

public final class SessionToken extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final SessionToken DEFAULT_INSTANCE;
    public int major_;
    public int minor_;
    public Metadata metadata_;

    @Override
    public final Object dispatch(MessageOperation methodToInvoke, Object arg1, Object arg2) {
        SessionToken defaultInstance = DEFAULT_INSTANCE;
        // Starting from the default instance lets ordinal 5 fall through and return it without an
        // assignment of its own.
        Object newMessageInfo = defaultInstance;
        switch (methodToInvoke.ordinal()) {
            case 2:
                newMessageInfo = new SchemaDescription(defaultInstance, "", new Object[]{"", "", FieldVerifiers.DEFAULT, ""});
                break;
            case 3:
                newMessageInfo = new SessionToken();
                break;
            case 4:
                newMessageInfo = new SessionTokenBuilder(defaultInstance);
                break;
            case 5:
                // returns the default instance
                break;
            case 6:
                newMessageInfo = ProtoMessage.parserFor(SessionToken.class);
                break;
            default:
                // Ordinals without a case, such as 0, 1 or 7, return null.
                newMessageInfo = null;
                break;
        }
        return newMessageInfo;
    }

    static {
        // The instance must exist before it is registered, and this block runs once, when the
        // class loads.
        DEFAULT_INSTANCE = new SessionToken();
        ProtoMessage.registerDefaultInstance(SessionToken.class, SessionToken.DEFAULT_INSTANCE);
    }
}
