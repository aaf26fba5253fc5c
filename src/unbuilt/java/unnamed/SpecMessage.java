/*
 * A lite protocol-buffer message with config and state fields and a bit field. The static block
 * creates and registers the default instance before dynamicMethod can return it or build a builder
 * from it.
 */
package unnamed;

public final class SpecMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpecMessage DEFAULT_INSTANCE;
    public int bitField0;
    public SpecConfig config;
    public SpecState state;

    static {
        SpecMessage instance = new SpecMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SpecMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals 2 to 6 give message info, a new instance, a builder, the default instance and
        // the result of f for this class; any other ordinal returns null.
        switch (method.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SpecMessage();
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(SpecMessage.class);
            default:
                return null;
        }
    }
}
