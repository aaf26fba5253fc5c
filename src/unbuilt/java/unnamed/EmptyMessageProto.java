/*
 * Protobuf-lite message with no fields. A single default instance is registered with the base
 * class, and dynamicMethod answers runtime requests by ProtoMethod ordinal.
 */
package unnamed;

public final class EmptyMessageProto extends ProtoMessageBase implements ProtoMessageView {

    public static final EmptyMessageProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessageProto();
        ProtoMessageBase.registerDefaultInstance(EmptyMessageProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object arg1, Object arg2) {
        // Ordinals 2 to 6 give schema info, a new instance, a builder, the shared default and a
        // parser; any other ordinal gives null.
        switch (method.ordinal()) {
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessageProto();
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessageBase.parserFor(EmptyMessageProto.class);
            default:
                return null;
        }
    }
}
