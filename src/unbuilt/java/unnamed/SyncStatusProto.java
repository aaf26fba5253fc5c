/*
 * A lite protocol-buffer message with a status, a retry count, a label and an enabled flag. The
 * static block builds the default instance and registers it for the class, and dynamicMethod
 * answers the runtime's requests by the requested method's ordinal.
 */
package unnamed;

public final class SyncStatusProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SyncStatusProto DEFAULT_INSTANCE;
    public int status;
    public int retryCount;
    public String label;
    public boolean enabled;

    static {
        SyncStatusProto instance = new SyncStatusProto();
        instance.label = "";
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SyncStatusProto.class, instance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        SyncStatusProto defaultInstance = DEFAULT_INSTANCE;
        // Ordinal 3 makes a fresh instance, 4 a factory bound to the default, 5 returns the shared
        // default and 6 defers to GeneratedMessageLite.f. Ordinals not listed return null.
        switch (ordinal) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                defaultInstance = new SyncStatusProto();
                defaultInstance.label = "";
                return defaultInstance;
            case 4:
                return new MessageDefaultFactory(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.f(SyncStatusProto.class);
            default:
                return null;
        }
    }
}
