/*
 * Protocol buffer lite message with one shared default instance, registered in the static
 * initializer. Method c dispatches on the method ordinal and returns one of the following: schema
 * info, a new message, a builder, the default instance, or GeneratedMessageLite.f for this class.
 */
package unnamed;

/**
 * Generated Protocol Buffer lite message.
 */
public final class GeneratedProtoMessage2 extends GeneratedMessageLite implements c2h {
    public static final GeneratedProtoMessage2 DEFAULT_INSTANCE;
    public int bitField;
    public int number;
    public Object value;
    public boolean flag;
    public String label;

    static {
        GeneratedProtoMessage2 generatedMessageV4 = new GeneratedProtoMessage2();
        generatedMessageV4.number = 0;
        generatedMessageV4.label = "";
        DEFAULT_INSTANCE = generatedMessageV4;
        // Registration happens after number and label are set, so the registered default already
        // holds those values.
        GeneratedMessageLite.registerDefaultInstance(GeneratedProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override // GeneratedMessageLite
    public final Object c(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Only ordinals 2 to 6 are handled, and any other returns null. Case 3 repeats the static
        // setup, so each new message starts with number 0 and an empty label, matching
        // DEFAULT_INSTANCE.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3: {
                GeneratedProtoMessage2 message = new GeneratedProtoMessage2();
                message.number = 0;
                message.label = "";
                return message;
            }
            case 4:
                return new GeneratedProtoMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(GeneratedProtoMessage2.class);
            default:
                return null;
        }
    }

}
