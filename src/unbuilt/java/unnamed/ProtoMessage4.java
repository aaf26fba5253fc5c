/*
 * A protobuf-lite style message with two int fields and a string label. Its default instance is
 * built and registered once, when the class loads. dynamicMethod answers runtime requests by the
 * ordinal of the ProtoMethod: 2 gives schema info, 3 a new empty message, 4 a builder, 5 the
 * default instance, 6 the parser, and any other ordinal null.
 */
package unnamed;

public final class ProtoMessage4 extends ProtoLiteMessage implements ProtoLiteMessageContract {
    public static final ProtoMessage4 DEFAULT_INSTANCE;
    public int version;
    public int flags;
    public String label;

    static {
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        protoMessage4.label = "";
        DEFAULT_INSTANCE = protoMessage4;
        // Registering here lets ProtoLiteMessage find the default instance by class before any
        // message is parsed.
        ProtoLiteMessage.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (ordinal == 3) {
            ProtoMessage4 protoMessage4 = new ProtoMessage4();
            protoMessage4.label = "";
            return protoMessage4;
        } else if (ordinal == 4) {
            return new IntListBuilder(DEFAULT_INSTANCE);
        } else {
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return ProtoLiteMessage.parserFor(ProtoMessage4.class);
        }
    }
}
