/*
 * Protobuf-lite style message with a presence bit field, a settings message and a payload; one
 * shared default instance is created and registered when the class loads, and dynamicMethod
 * answers the runtime's requests.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessage6 DEFAULT_INSTANCE;
    public int bitField0;
    public SettingsProtoMessage5 settings;
    public ProtoPayload payload;

    static {
        ProtoMessage6 protoMessage6 = new ProtoMessage6();
        DEFAULT_INSTANCE = protoMessage6;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage6.class, protoMessage6);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Chooses by ordinal: 2 message info, 3 a new instance, 4 a builder, 5 the default, 6 the
        // result of f; anything else gives null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new ProtoMessage6Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ProtoMessage6.class);
            default:
                return null;
        }
    }
}
