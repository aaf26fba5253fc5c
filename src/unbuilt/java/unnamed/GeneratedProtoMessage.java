/*
 * A generated message type with a bit-field word and six MessageField slots, whose one shared
 * default instance is registered with GeneratedMessageBase when the class loads; dynamicMethod
 * answers the base class's requests by ordinal.
 */
package unnamed;

/** A set of up to six message fields. */
public final class GeneratedProtoMessage extends GeneratedMessageBase implements ProtoMessageOps {
    public static final GeneratedProtoMessage DEFAULT_INSTANCE = new GeneratedProtoMessage();

    public int bitField0;

    public MessageField primaryField;
    public MessageField secondaryField;
    public MessageField tertiaryField;
    public MessageField quaternaryField;
    public MessageField quinaryField;
    public MessageField senaryField;

    static {
        GeneratedMessageBase.registerDefaultInstance(GeneratedProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object param1, Object param2) {
        // Ordinal 2 builds the MessageInfo from the default instance, 3 a fresh empty message, 4 a
        // factory around the default, 5 the shared default itself and 6 a parser; other ordinals
        // return null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new MessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new GeneratedProtoMessage();
            case 4:
                return new DefaultInstanceFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(GeneratedProtoMessage.class);
        }
        return null;
    }
}
