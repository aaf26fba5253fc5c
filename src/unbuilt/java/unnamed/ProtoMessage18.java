/*
 * Lite protobuf message with three int fields. Its one default instance is built and registered
 * when the class loads, and dynamicMethod answers the runtime's per-operation requests by ordinal.
 */
package unnamed;

public final class ProtoMessage18 extends LiteMessageBase implements LiteMessageView {
    public static final ProtoMessage18 DEFAULT_INSTANCE;
    public int flags_;
    public int revision_;
    public int state_;

    static {
        ProtoMessage18 messageLite = new ProtoMessage18();
        DEFAULT_INSTANCE = messageLite;
        LiteMessageBase.registerDefaultInstance(ProtoMessage18.class, messageLite);
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod, Object obj, Object obj2) {
        Object newMessageInfo;
        // Ordinal 2 returns schema info, 3 a new empty instance, 4 a builder seeded with the
        // default instance, 5 the default instance and 6 the parser; any other ordinal yields
        // null.
        switch (messageMethod.ordinal()) {
            case 2:
                newMessageInfo = new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", RawInfoConstants.DEFAULT_VALUE, ""});
                break;
            case 3:
                return new ProtoMessage18();
            case 4:
                return new ProtoMessage18Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessageBase.parserFor(ProtoMessage18.class);
            default:
                newMessageInfo = null;
                break;
        }
        return newMessageInfo;
    }
}
