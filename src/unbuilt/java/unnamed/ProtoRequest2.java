/*
 * Lite protobuf message with a bit field, a value object and a name field. A shared default
 * instance is built and registered when the class loads, and dynamicMethod answers the runtime's
 * requests by ordinal.
 */
package unnamed;

public final class ProtoRequest2 extends GeneratedMessageLite implements MessageOrBuilder {
    public static final ProtoRequest2 DEFAULT_INSTANCE;
    public int bitField0;
    public Object value;
    public String name = "";

    static {
        DEFAULT_INSTANCE = new ProtoRequest2();
        GeneratedMessageLite.registerDefaultInstance(ProtoRequest2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals 2 to 6 return, in order, the message info, a new instance, a new builder, the
        // shared default instance and the result of f; any other ordinal returns null.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "",
                    new Object[]{"", "", "", ProtoFieldInfo.class});
        }
        if (ordinal == 3) {
            return new ProtoRequest2();
        }
        if (ordinal == 4) {
            return new MessageBuilder2(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return GeneratedMessageLite.f(ProtoRequest2.class);
    }
}
