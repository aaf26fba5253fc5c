/*
 * Lite protocol message with a version, a name and a byte payload, whose behaviour is dispatched
 * through dynamicMethod. A default instance with an empty name and an empty payload is registered
 * with ProtoMessage when the class loads; version keeps Java's default of 0.
 */
package unnamed;

public final class ProtoSettings2 extends ProtoMessage implements ProtoMessageAccessor {
    public static final ProtoSettings2 DEFAULT_INSTANCE;
    public int version;
    public String name;
    public ByteStrings payload;

    static {
        ProtoSettings2 defaultInstance = new ProtoSettings2();
        defaultInstance.name = "";
        ByteStrings byteStrings = ByteStrings.EMPTY;
        defaultInstance.payload = byteStrings;
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ProtoSettings2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod protoMethod, Object obj, Object obj2) {
        Object genericClass;
        ProtoSettings2 newInstance;
        switch (protoMethod.ordinal()) {
            case 2:
                // Ordinal 2 returns schema info for the default instance.
                genericClass = new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 3:
                // Ordinal 3 returns a new message with the same field defaults as
                // DEFAULT_INSTANCE.
                newInstance = new ProtoSettings2();
                newInstance.name = "";
                newInstance.payload = ByteStrings.EMPTY;
                return newInstance;
            case 4:
                // Ordinals 4, 5 and 6 return a builder, the default instance and the parser; every
                // other ordinal returns null.
                genericClass = new MessageBuilder2(DEFAULT_INSTANCE);
                break;
            case 5:
                genericClass = DEFAULT_INSTANCE;
                break;
            case 6:
                genericClass = ProtoMessage.parserFor(ProtoSettings2.class);
                break;
            default:
                genericClass = null;
                break;
        }
        return genericClass;
    }
}
