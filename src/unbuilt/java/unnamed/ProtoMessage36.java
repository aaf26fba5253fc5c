/*
 * Lite protobuf message with one payload field. Its default instance is built and registered at
 * class load, and dynamicMethod answers runtime requests selected by method ordinal.
 */
package unnamed;

public final class ProtoMessage36 extends LiteMessage implements LiteMessageOrBuilder {
    public static final ProtoMessage36 DEFAULT_INSTANCE;
    public AnyDetail payload;

    static {
        ProtoMessage36 parse = new ProtoMessage36();
        // The payload starts as AnyDetail.EMPTY rather than null, both here and in each new
        // instance.
        parse.payload = AnyDetail.EMPTY;
        DEFAULT_INSTANCE = parse;
        LiteMessage.registerDefaultInstance(ProtoMessage36.class, parse);
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(MessageMethod method, Object obj, Object obj2) {
        // Ordinals 2 to 6 return, in order, a RawMessageSpec, a new message, a builder, the
        // default instance and the class parser; any other ordinal returns null.
        int methodToInvoke = method.ordinal();
        if (methodToInvoke == 2) {
            return new RawMessageSpec(DEFAULT_INSTANCE, "", new Object[]{""});
        }
        if (methodToInvoke == 3) {
            ProtoMessage36 message = new ProtoMessage36();
            message.payload = AnyDetail.EMPTY;
            return message;
        }
        if (methodToInvoke == 4) {
            return new MessageBuilder6(DEFAULT_INSTANCE);
        }
        if (methodToInvoke == 5) {
            return DEFAULT_INSTANCE;
        }
        return methodToInvoke != 6 ? null : LiteMessage.parserFor(ProtoMessage36.class);
    }
}
