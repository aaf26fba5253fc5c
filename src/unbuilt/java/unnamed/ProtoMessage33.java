/*
 * Message class built on LiteMessage. It holds a bit field, an integer version and a string value,
 * and it answers framework requests through dispatch, keyed by MessageMethod ordinal. A default
 * instance is registered when the class loads.
 */
package unnamed;

public final class ProtoMessage33 extends LiteMessage implements LiteMessageOrBuilder {
    public static final ProtoMessage33 DEFAULT_INSTANCE;
    public int bitField;
    /**
     * The version starts at 0 and the value as the empty string, which both the default instance
     * and fresh instances keep.
     */
    public int version_ = 0;
    public String value_ = "";

    static {
        ProtoMessage33 value33 = new ProtoMessage33();
        DEFAULT_INSTANCE = value33;
        LiteMessage.registerDefault(ProtoMessage33.class, value33);
    }

    @Override
    public final Object dispatch(MessageMethod messageMethod, Object obj, Object obj2) {
        switch (messageMethod.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // The schema info includes a verifier alongside the default instance.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoMessage33Verifier.INSTANCE, ""});
            case 3:
                return new ProtoMessage33();
            case 4:
                // Ordinal 4 returns a builder seeded with the default instance.
                return new ProtoMessageV1(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ProtoMessage33.class);
            default:
                return null;
        }
    }
}
