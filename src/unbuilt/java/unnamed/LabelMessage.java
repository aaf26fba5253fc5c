/*
 * Protobuf-lite message with a flags int, a label string and a version int. The class registers a
 * default instance at load time, and dynamicMethod answers the runtime's requests by the ordinal
 * of MethodToInvoke.
 */
package unnamed;

public final class LabelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelMessage DEFAULT_INSTANCE;
    public int flags;
    public String label;
    public int version;

    static {
        // The default instance has label set to "" instead of null; new instances built in
        // dynamicMethod do the same.
        LabelMessage defaultInstance = new LabelMessage();
        defaultInstance.label = "";
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.u(LabelMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object result;

        // Ordinal 2 returns a RawMessageInfo built from the default instance, 3 a new empty
        // message, 4 a builder, 5 the shared default instance and 6 the result of
        // GeneratedMessageLite.f. Ordinals 0, 1 and any others return null.
        switch (method.ordinal()) {
            case 2:
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", VersionVerifier.INSTANCE});
                break;
            case 3:
                LabelMessage instance = new LabelMessage();
                instance.label = "";
                result = instance;
                break;
            case 4:
                result = new LabelMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.f(LabelMessage.class);
                break;
            case 1:
            default:
                result = null;
                break;
        }
        return result;
    }
}
