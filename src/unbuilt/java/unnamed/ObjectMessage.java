/*
 * Protobuf-lite message with a bit field and a payload. It registers a shared default instance and
 * answers the runtime's dispatch requests by method ordinal.
 */
package unnamed;

public final class ObjectMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ObjectMessage DEFAULT_INSTANCE;
    public int bitField;

    public Object payload;

    static {
        // Built once in the static initializer and registered so the runtime can look it up by
        // class.
        ObjectMessage defaultInstance = new ObjectMessage();
        defaultInstance.bitField = 0;
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ObjectMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(MethodToInvoke arg1, Object arg2, Object arg3) {
        // Dispatch depends on enum ordinal, so reordering MethodToInvoke changes which case runs;
        // unmatched ordinals return null.
        switch (arg1.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                // Each new instance starts with bitField 0, like the default.
                ObjectMessage input = new ObjectMessage();
                input.bitField = 0;
                return input;
            case 4:
                return new ObjectMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(ObjectMessage.class);
            default:
                return null;
        }
    }
}
