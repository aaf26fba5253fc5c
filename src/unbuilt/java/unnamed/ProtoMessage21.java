/*
 * Protobuf-lite message with a bit field and one config field; its default instance is registered
 * with the base class when the class loads. dispatch answers the runtime's requests by operation
 * ordinal. Ordinal 2 builds schema info, 3 a new instance, 4 a builder, 5 returns the default
 * instance and 6 a parser. Other ordinals return null.
 */
package unnamed;

public final class ProtoMessage21 extends LiteMessage implements LiteMessageType {
    public static final ProtoMessage21 DEFAULT_INSTANCE = new ProtoMessage21();
    public int bitField_;
    public ProtoConfig config_;

    static {
        LiteMessage.registerDefault(ProtoMessage21.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(MessageOp methodToInvoke, Object arg1, Object arg2) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 2:
                newMessageInfo = new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            case 3:
                newMessageInfo = new ProtoMessage21();
                break;
            case 4:
                newMessageInfo = new MessageBuilder6(DEFAULT_INSTANCE);
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                newMessageInfo = LiteMessage.parserFor(ProtoMessage21.class);
                break;
            default:
                return null;
        }
        return newMessageInfo;
    }
}
