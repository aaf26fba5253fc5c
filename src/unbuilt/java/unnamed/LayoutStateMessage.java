/*
 * Protobuf-lite message whose c method answers the runtime's requests by ordinal: message info,
 * new instances, builders, the default instance and the parser.
 */
package unnamed;

public final class LayoutStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutStateMessage DEFAULT_INSTANCE = new LayoutStateMessage();
    public int bitField0_;
    public int bitField1_;

    static {
        // Registers the default instance with the runtime once, when the class loads.
        GeneratedMessageLite.u(LayoutStateMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                // Message info pairs the default instance with LayoutStateVerifier.INSTANCE among
                // its objects.
                return new RawMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[] {"", "", LayoutStateVerifier.INSTANCE});
            case 3:
                return new LayoutStateMessage();
            case 4:
                return new LayoutStateMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(LayoutStateMessage.class);
            // Ordinals 0 and 1 also land here and return null, as this message keeps no memoized
            // initialized flag.
            default:
                return null;
        }
    }
}
