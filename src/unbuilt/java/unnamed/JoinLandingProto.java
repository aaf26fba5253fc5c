/*
 * Declares a message type with two string fields, initially empty, and a bit field, and registers
 * one shared default instance when the class loads. dynamicMethod answers by ordinal with the
 * message info, a fresh instance, a builder over the default, the default itself or
 * GeneratedMessageLite.f's result, and null otherwise.
 */
package unnamed;

public final class JoinLandingProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final JoinLandingProto DEFAULT_INSTANCE;
    public int bitField0_;
    public String title_ = "";
    public String subtitle_ = "";

    static {
        // The static block runs once per class load, so DEFAULT_INSTANCE is set before
        // GeneratedMessageLite.u receives it.
        JoinLandingProto joinLandingProto = new JoinLandingProto();
        DEFAULT_INSTANCE = joinLandingProto;
        GeneratedMessageLite.u(JoinLandingProto.class, joinLandingProto);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new JoinLandingProto();
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(JoinLandingProto.class);
            default:
                return null;
        }
    }
}
