/*
 * Lite protobuf message that holds settings fields, with a shared default instance that is
 * registered with GeneratedMessageLite when the class loads. Its dispatch method c picks what to
 * return from the ordinal of the requested operation: schema info, a new instance, a builder or
 * the shared default.
 */
package unnamed;

public final class SettingsProtoMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsProtoMessage6 DEFAULT_INSTANCE;
    public int bitField;
    public int flags;
    public int mode;
    public SettingsDetails details;
    public String name;
    public String description;
    public long timestamp;
    public int count;
    public int level;

    static {
        // The two string fields start as empty strings rather than null, both here and in each new
        // instance that c creates.
        SettingsProtoMessage6 instance = new SettingsProtoMessage6();
        instance.name = "";
        instance.description = "";
        Object[] defaultValues = ProtoDefaults3.EMPTY_VALUES;
        DEFAULT_INSTANCE = instance;
        // Registration passes the already-assigned DEFAULT_INSTANCE, so the assignment must come
        // first.
        GeneratedMessageLite.u(SettingsProtoMessage6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(MethodToInvoke methodToInvoke, Object first, Object second) {
        // Ordinal 2 returns message info, 3 a fresh instance, 4 a builder over the default, 5 the
        // default itself and 6 the value of GeneratedMessageLite.f for this class; any other
        // ordinal, such as 0 or 1, yields null.
        int ordinal = methodToInvoke.ordinal();
        SettingsProtoMessage6 instance = SettingsProtoMessage6.DEFAULT_INSTANCE;
        Object result = instance;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : GeneratedMessageLite.f(SettingsProtoMessage6.class);
                    }
                } else {
                    result = new ProtoBuilder6(instance);
                }
            } else {
                // Each ordinal 3 request builds a separate message with the same empty-string
                // defaults as the shared default.
                instance = new SettingsProtoMessage6();
                result = instance;
                instance.name = "";
                instance.description = "";
                Object[] defaultValues = ProtoDefaults3.EMPTY_VALUES;
            }
        } else {
            // Entries 7 and 9 hold checker objects and the rest are strings; the array goes with
            // the info string to RawMessageInfo.
            Object[] values = new Object[11];
            values[0] = "";
            values[1] = "";
            values[2] = "";
            values[3] = "";
            values[4] = "";
            values[5] = "";
            values[6] = "";
            IntFilter filter = ShareEntryPointChecker.INSTANCE;
            values[7] = ProtoValueChecker.INSTANCE;
            values[8] = "";
            values[9] = filter;
            values[10] = "";
            result = new RawMessageInfo(instance,
                    "",
                    values);
        }
        return result;
    }
}
