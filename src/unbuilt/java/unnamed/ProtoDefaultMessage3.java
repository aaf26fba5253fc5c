/*
 * A lite protobuf message class whose shared default instance, with bitField0 0, is created and
 * registered when the class loads. dynamicMethod answers the runtime's requests by ordinal,
 * returning schema info, a new instance, a builder, the default instance or the result of
 * GeneratedMessageLite.f.
 */
package unnamed;

public final class ProtoDefaultMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoDefaultMessage3 DEFAULT_INSTANCE;
    public int bitField0;
    public Object unknownFields;

    static {
        ProtoDefaultMessage3 protoDefaultMessage3 = new ProtoDefaultMessage3();
        protoDefaultMessage3.bitField0 = 0;
        DEFAULT_INSTANCE = protoDefaultMessage3;
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals 2 to 6 are handled and any other request returns null; a new instance starts
        // with bitField0 0, like the default.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NestedMessage.class});
            case 3:
                ProtoDefaultMessage3 protoDefaultMessage3 = new ProtoDefaultMessage3();
                protoDefaultMessage3.bitField0 = 0;
                return protoDefaultMessage3;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ProtoDefaultMessage3.class);
            default:
                return null;
        }
    }
}
