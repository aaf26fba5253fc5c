/*
 * Message type with a presence bitfield and two boolean flags. A default instance is created and
 * registered once when the class loads, and dispatch answers the message runtime's requests for
 * the schema, new instances, builders, the default instance and the parser.
 */
package unnamed;

public final class FlagsMessage4 extends ProtoMessage implements ProtoMessageOrBuilder {

    public static final FlagsMessage4 DEFAULT_INSTANCE;

    public int bitField0_;
    public boolean defaultFlag_;
    public boolean enabledFlag_;

    static {
        FlagsMessage4 instance = new FlagsMessage4();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(FlagsMessage4.class, instance);
    }

    @Override
    public final Object dispatch(MessageOperation methodToInvoke, Object obj, Object obj2) {
        // Operations are chosen by enum ordinal: 2 schema, 3 new message, 4 builder, 5 default
        // instance, 6 parser; any other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new SchemaDescription(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlagsMessage4();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.parserFor(FlagsMessage4.class);
            default:
                return null;
        }
    }
}
