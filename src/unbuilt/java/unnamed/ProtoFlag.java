/*
 * Message class built on LiteMessage. It holds a boolean flag and an item list, and it answers
 * framework requests through dispatch, keyed by MessageMethod ordinal. A default instance is
 * registered when the class loads.
 */
package unnamed;

public final class ProtoFlag extends LiteMessage implements LiteMessageOrBuilder {
    public static final ProtoFlag DEFAULT_INSTANCE;
    public boolean flag_;
    public ItemList4 items = ProtoDefaults3.EMPTY;

    static {
        ProtoFlag protoFlag = new ProtoFlag();
        DEFAULT_INSTANCE = protoFlag;
        LiteMessage.registerDefault(ProtoFlag.class, protoFlag);
    }

    @Override
    public final Object dispatch(MessageMethod messageMethod, Object obj, Object obj2) {
        // Ordinals 0 and 1 return null, 3 a fresh message, 4 a builder seeded with the default, 5
        // the default and 6 the parser.
        switch (messageMethod.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // The schema info here has no verifier entry.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoFlag();
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ProtoFlag.class);
            default:
                return null;
        }
    }
}
