/*
 * Protobuf-lite message holding a single string value. It registers a shared default instance and
 * answers the runtime's dispatch requests by method ordinal.
 */
package unnamed;

public final class StringMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final StringMessage3 DEFAULT_INSTANCE;
    public int bitField;
    public String value;

    static {
        StringMessage3 defaultInstance = new StringMessage3();
        // value starts as an empty string rather than null, both here and for every instance
        // dispatch creates.
        defaultInstance.value = "";
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StringMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(MethodToInvoke method, Object arg0, Object arg1) {
        // The switch keys on enum ordinal, so reordering MethodToInvoke changes which case runs;
        // unmatched ordinals return null.
        switch (method.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                StringMessage3 input = new StringMessage3();
                input.value = "";
                return input;
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(StringMessage3.class);
            default:
                return null;
        }
    }
}
