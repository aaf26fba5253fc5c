/*
 * Protobuf-lite message with no fields. The static block creates and registers the shared default
 * instance. dynamicMethod answers runtime requests by ordinal with empty message info, a fresh
 * instance, a builder, the default or a parser.
 */
package unnamed;

public final class EmptyProto3 extends GeneratedMessageLite implements MessageOrBuilder {
    public static final EmptyProto3 DEFAULT_INSTANCE;

    static {
        EmptyProto3 defaultInstance = new EmptyProto3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyProto3.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                // The empty object array means the schema declares no fields; ordinals not listed
                // return null.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyProto3();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(EmptyProto3.class);
            default:
                return null;
        }
    }
}
