/*
 * Lite protocol-buffer message with six fields; its static block creates DEFAULT_INSTANCE and
 * registers it with LiteMessage. dynamicMethod dispatches on the MessageMethod ordinal: 2 gives
 * schema info, 3 a new instance, 4 a builder, 5 the default instance and 6 a parser. Every other
 * ordinal returns null.
 */
package unnamed;

public final class ProtoRecord extends LiteMessage implements LiteMessageOrBuilder {
    public static final ProtoRecord DEFAULT_INSTANCE;
    public int priority_;
    public int sequence_;
    public String name_;
    public long startTimeMillis_;
    public long endTimeMillis_;
    public ItemList4 payload_;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        // name_ and payload_ get non-null starting values, so readers need no null checks.
        protoRecord.name_ = "";
        protoRecord.payload_ = ProtoDefaults3.EMPTY_LIST;
        DEFAULT_INSTANCE = protoRecord;
        LiteMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                // Each call makes a fresh instance with the same defaults as DEFAULT_INSTANCE.
                ProtoRecord protoRecord = new ProtoRecord();
                protoRecord.name_ = "";
                protoRecord.payload_ = ProtoDefaults3.EMPTY_LIST;
                return protoRecord;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ProtoRecord.class);
            default:
                return null;
        }
    }
}
