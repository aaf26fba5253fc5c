/*
 * Protobuf-lite message with an enabled flag and a name; dynamicMethod answers the runtime's
 * requests for schema info, new instances, builders and the default instance.
 */
package unnamed;

public final class ConfigMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ConfigMessage5 DEFAULT_INSTANCE;
    public int bitField0;
    public boolean enabled;
    public String name;
    
    static {
        // name starts as an empty string rather than null, and registering the default instance
        // lets the runtime find it by class.
        final ConfigMessage5 instance = new ConfigMessage5();
        instance.name = "";
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage5.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        final int ordinal = method.ordinal();
        ConfigMessage5 instance = ConfigMessage5.DEFAULT_INSTANCE;
        Object result = instance;
        // Ordinal 2 returns the schema info, 3 a new instance, 4 a builder over the default, 5 the
        // default instance itself, 6 the result of GeneratedMessageLite.f for this class, and any
        // other ordinal, such as 0 or 1, returns null.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : GeneratedMessageLite.f(ConfigMessage5.class);
                    }
                }
                else {
                    result = new ConfigMessage5Builder(instance);
                }
            }
            else {
                // Fresh mutable instance with the same defaults as the default instance.
                instance = new ConfigMessage5();
                result = instance;
                instance.name = "";
            }
        }
        else {
            result = new RawMessageInfo(instance, "",
                    new Object[]{"", "", ""});
        }
        return result;
    }
}
