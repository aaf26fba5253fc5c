/*
 * Protobuf-lite style message with one string field and a bit field. Its default instance is built
 * and registered when the class loads. dispatchMethod answers the runtime's requests by method
 * ordinal.
 */
package unnamed;

public final class StringValueMessage2 extends ProtoLiteMessage implements ProtoMessageContract {
    public static final StringValueMessage2 DEFAULT_INSTANCE;
    public int bitField;
    public String value;

    static {
        StringValueMessage2 stringValueMessage2 = new StringValueMessage2();
        stringValueMessage2.value = "";
        DEFAULT_INSTANCE = stringValueMessage2;
        ProtoLiteMessage.registerDefaultInstance(StringValueMessage2.class, stringValueMessage2);
    }

    @Override
    public final Object dispatchMethod(ProtoMethod methodToInvoke, Object obj, Object obj2) {
        // Ordinals 2 to 6 return schema info, a new instance, a builder, the default instance and
        // a parser, in that order; any other ordinal gets null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                StringValueMessage2 stringValueMessage2 = new StringValueMessage2();
                stringValueMessage2.value = "";
                return stringValueMessage2;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoLiteMessage.parserFor(StringValueMessage2.class);
            default:
                return null;
        }
    }
}
