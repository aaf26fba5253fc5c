/*
 * Lite protocol message with two string fields and an int named bitField. The static block builds
 * the default instance with both strings set to empty and registers it. Method c switches on the
 * MethodToInvoke ordinal and follows the same dispatch as the field-less messages, except that new
 * instances get their strings initialized and the schema information carries three entries.
 */
package unnamed;

public final class ConfigMessage9 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ConfigMessage9 DEFAULT_INSTANCE;
    public String description;
    public int bitField;
    public String title;


    static {
        ConfigMessage9 config_message = new ConfigMessage9();
        // Both strings start empty rather than null in the default instance, and ordinal 3 repeats
        // this for each new instance.
        config_message.title = "";
        config_message.description = "";
        DEFAULT_INSTANCE = config_message;
        GeneratedMessageLite.u(ConfigMessage9.class, config_message);
    }

    @Override
    public final Object c(MethodToInvoke method, Object firstArg,
            Object secondArg) {
        int ordinal = method.ordinal();
        ConfigMessage9 defaultInstance = DEFAULT_INSTANCE;
        Object result = defaultInstance;
        switch (ordinal) {
            // Any ordinal without its own case, such as 0 or 1, returns null.
            default:
                result = null;
                break;
            case 6:
                result = GeneratedMessageLite.f(ConfigMessage9.class);
                break;
            case 5:
                break;
            case 4:
                result = new MessageBuilder2(defaultInstance);
                break;
            case 3:
                result = new ConfigMessage9();
                ((ConfigMessage9) result).title = "";
                ((ConfigMessage9) result).description = "";
                break;
            case 2:
                // Unlike the field-less messages, which pass an empty array, this one passes three
                // empty-string entries along with the empty info string.
                result = new RawMessageInfo(defaultInstance, "", new Object[] {"", "", ""});
                break;
        }
        return result;
    }
}
