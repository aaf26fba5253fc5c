/*
 * Protocol-buffer lite message type with a text field and four message fields; dynamicMethod
 * answers its runtime hooks. One default instance is created and registered in the static
 * initializer. The builder and the message info are both given that default instance.
 */
package unnamed;

public final class ProtoMessageImpl8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageImpl8 DEFAULT_INSTANCE;

    public int presenceBits;
    public String text;
    public EventProto event;
    public SearchLayoutProtoMessage layout;
    public PayloadMessage payload;
    public SyncStateMessage syncState;

    static {
        ProtoMessageImpl8 defaultInstance = new ProtoMessageImpl8();
        // text is set on the default instance, and on every instance dynamicMethod creates, so the
        // string field starts non-null.
        defaultInstance.text = "";
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageImpl8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        // Dispatches on the request's ordinal; ordinals 0, 1 and anything above 6 return null.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return GeneratedMessageLite.f(ProtoMessageImpl8.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                // Each call returns a fresh builder seeded from the default instance.
                return new ProtoBuilderImpl(DEFAULT_INSTANCE);
            }
            case 3: {
                // New mutable instances start like the default, with text set.
                ProtoMessageImpl8 instance = new ProtoMessageImpl8();
                instance.text = "";
                return instance;
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", "", ""});
            }
        }
    }
}
