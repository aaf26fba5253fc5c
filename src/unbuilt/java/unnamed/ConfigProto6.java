/*
 * Protobuf-lite message holding a name, a version, a timestamp, a settings message and a default
 * value list; dynamicMethod dispatches on the requested method's ordinal to build schema info,
 * instances or builders, or to return the default instance.
 */
package unnamed;

public final class ConfigProto6 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ConfigProto6 DEFAULT_INSTANCE;
    public int bitField0;
    public ItemList4 defaultValue;
    public String name;
    public ValueMessage settings;
    public long timestamp;
    public int version;
    
    static {
        // name and defaultValue get non-null defaults here; settings stays null and is covered by
        // getSettings instead.
        final ConfigProto6 instance = new ConfigProto6();
        instance.name = "";
        instance.defaultValue = DefaultProtoValue.EMPTY;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigProto6.class, DEFAULT_INSTANCE);
    }
    
    /**
     * An unset settings field reads as ValueMessage.getDefaultInstance(), so callers do not have
     * to test the field for null themselves.
     */
    public final ValueMessage getSettings() {
        final ValueMessage settings = this.settings;
        if (settings == null) {
            return ValueMessage.getDefaultInstance();
        }
        return settings;
    }
    
    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        final int ordinal = method.ordinal();
        ConfigProto6 instance = ConfigProto6.DEFAULT_INSTANCE;
        Object result = instance;
        // Ordinal 2 returns the schema info, 3 a fresh instance, 4 a builder over the default, 5
        // the default instance, 6 GeneratedMessageLite.f for this class, and any other ordinal
        // null.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : GeneratedMessageLite.f(ConfigProto6.class);
                    }
                }
                else {
                    result = new ConfigProto6Builder(instance);
                }
            }
            else {
                // Fresh mutable instance with the same defaults as the default instance.
                instance = new ConfigProto6();
                result = instance;
                instance.name = "";
                instance.defaultValue = DefaultProtoValue.EMPTY;
            }
        }
        else {
            // NonZeroPredicate.INSTANCE is passed as the last of the schema objects.
            result = new RawMessageInfo(instance,
                    "",
                    new Object[]{"", "", "", "", "", "", NonZeroPredicate.INSTANCE});
        }
        return result;
    }
}
