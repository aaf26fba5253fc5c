/*
 * Protobuf-lite style message with a bit field and two float fields. Its dynamicMethod answers
 * requests by ordinal with a schema descriptor, a fresh instance, a BrowserWrapper around the
 * default instance, the shared default instance or a parser.
 */
package unnamed;

public final class ProtoFloatMessage extends ProtoLiteMessage implements ProtoLiteMessageOrBuilder {
    public static final ProtoFloatMessage DEFAULT_INSTANCE;
    public int bitField0;
    public float startValue;
    public float endValue;

    static {
        ProtoFloatMessage protoFloatMessage = new ProtoFloatMessage();
        DEFAULT_INSTANCE = protoFloatMessage;
        ProtoLiteMessage.registerDefaultInstance(ProtoFloatMessage.class, protoFloatMessage);
    }

    @Override // unnamed.ProtoLiteMessage
    public final Object dynamicMethod(ProtoMethod methodToInvoke, Object obj, Object obj2) {
        // Ordinals 0 and 1, and any ordinal outside 2 to 6, return null.
        switch (methodToInvoke.ordinal()) {
            case 0:
            case 1:
            default:
                return null;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoFloatMessage();
            case 4:
                return new BrowserWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoLiteMessage.createParser(ProtoFloatMessage.class);
        }
    }
}
