package unnamed;

public final class ProtoMessageDefault extends LiteMessage implements LiteMessageOrBuilder {
    public static final ProtoMessageDefault DEFAULT_INSTANCE;

    static {
        ProtoMessageDefault protoMessageDefault = new ProtoMessageDefault();
        DEFAULT_INSTANCE = protoMessageDefault;
        LiteMessage.registerDefaultInstance(ProtoMessageDefault.class, protoMessageDefault);
    }

    @Override
    public final Object dynamicMethod(LiteMessageMethod liteMessageMethod, Object obj, Object obj2) {
        int ordinal = liteMessageMethod.ordinal();
        ProtoMessageDefault protoMessageDefault = DEFAULT_INSTANCE;
        Object newInstance = protoMessageDefault;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        newInstance = ordinal != 6 ? null : LiteMessage.parserFor(ProtoMessageDefault.class);
                    }
                } else {
                    newInstance = new MessageBuilder6(protoMessageDefault);
                }
            } else {
                newInstance = new ProtoMessageDefault();
            }
        } else {
            newInstance = new LiteMessageSchema(protoMessageDefault, "\u0001\u0000", new Object[0]);
        }
        return newInstance;
    }
}
