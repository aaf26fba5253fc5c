/*
 * Protocol message type whose generic operations go through dynamicMethod, keyed on the method's
 * ordinal. A single default instance is built at class load and registered with ProtoMessageBase.
 */
package unnamed;

public final class ProtoMessageImpl4 extends ProtoMessageBase implements MessageView {
    public static final ProtoMessageImpl4 DEFAULT_INSTANCE = new ProtoMessageImpl4();
    public int bitField;
    public MessageHeader header;
    public MessageBody body;
    public int flags;
    public MessageExtra extra;

    static {
        // Registration happens once when the class loads, before any parser lookup for this class.
        ProtoMessageBase.registerDefault(ProtoMessageImpl4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object obj, Object obj2) {
        // Ordinal 2 gives schema data, 3 a new empty message, 4 a builder, 5 the shared default
        // and 6 the parser; any other ordinal returns null.
        switch (method.ordinal()) {
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeFilter4.ALTERNATE_FILTER, "", "", ""});
            case 3:
                return new ProtoMessageImpl4();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessageBase.parserFor(ProtoMessageImpl4.class);
            default:
                return null;
        }
    }
}
