/*
 * Protocol buffer lite message with two LongIntMessage fields and a presence bit field.
 * dynamicMethod answers the runtime's requests by method ordinal.
 */
package unnamed;

public final class ProtoMessage31 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField;
    public LongIntMessage first;
    public LongIntMessage second;
    public static final ProtoMessage31 DEFAULT_INSTANCE;

    public ProtoMessage31() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals 0 and 1 yield null. Ordinal 2 gives the message info, 3 a new empty message, 4
        // a builder, 5 the shared default, and 6 the result of GeneratedMessageLite.f.
        int ordinal = method.ordinal();
        Object result = null;
        switch(ordinal) {
            case 0:
            case 1:
                break;
            case 2:
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 3:
                result = new ProtoMessage31();
                break;
            case 4:
                result = new MessageBuilder6(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.f(ProtoMessage31.class);
        }

        return result;
    }

    static {
        // The default is created and registered in the static initializer, so it is available as
        // soon as the class loads.
        DEFAULT_INSTANCE = new ProtoMessage31();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage31.class, DEFAULT_INSTANCE);
    }
}
