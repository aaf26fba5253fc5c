/*
 * A two-string lite protobuf message whose dynamicMethod answers the runtime's requests by
 * operation ordinal. Ordinal 2 returns message info, 3 a new instance, 4 a builder, 5 the shared
 * default instance and 6 the result of GeneratedMessageLite.f; any other ordinal returns null. The
 * static block builds and registers DEFAULT_INSTANCE when the class initializes, before any of
 * these cases can use it.
 */
package unnamed;

public final class ProtoStringPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoStringPair DEFAULT_INSTANCE;
    public String key;
    public String value;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                ProtoStringPair protoStringPair = new ProtoStringPair();
                // Both fields start as empty strings rather than null, matching the default
                // instance.
                protoStringPair.key = "";
                protoStringPair.value = "";
                return protoStringPair;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ProtoStringPair.class);
            default:
                return null;
        }
    }

    static {
        ProtoStringPair protoStringPair = new ProtoStringPair();
        protoStringPair.key = "";
        protoStringPair.value = "";
        DEFAULT_INSTANCE = protoStringPair;
        registerDefaultInstance(ProtoStringPair.class, protoStringPair);
    }
}
