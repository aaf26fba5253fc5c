/*
 * Lite protobuf message with one float field and a bit field, plus a shared default instance. The
 * default instance is registered in a static block, and dynamicMethod answers the runtime's
 * requests by ordinal.
 */
package unnamed;

public final class ProtoMessageImpl6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageImpl6 DEFAULT_INSTANCE = new ProtoMessageImpl6();
    public int bitField0;
    public float value;

    static {
        // The field initializer runs before this block in textual order, so a non-null instance is
        // registered.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageImpl6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        // Ordinal 2 gives the message info, 3 a new empty message, 4 a wrapper over the default, 5
        // the shared default and 6 the result of GeneratedMessageLite.f. Any other ordinal returns
        // null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessageImpl6();
            case 4:
                return new ProtoWrapper6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ProtoMessageImpl6.class);
            default:
                return null;
        }
    }
}
