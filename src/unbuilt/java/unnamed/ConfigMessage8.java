/*
 * Protobuf-lite message with three int fields; its shared default instance is registered when the
 * class loads, and dynamicMethod picks a result by the ordinal of MethodToInvoke.
 */
package unnamed;

public final class ConfigMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigMessage8 DEFAULT_INSTANCE = new ConfigMessage8();
    public int retryCount;
    public int stateFlags;
    public int versionNumber;

    static {
        // Runs once at class load, so the default instance is registered before dynamicMethod can
        // return it.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object stubField, Object rawMessageInfo) {
        // Ordinals not listed here, such as 0 and 1, fall through to null.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new ConfigMessage8();
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new ConfigMessage8Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ConfigMessage8.class);
            default:
                return null;
        }
    }
}
