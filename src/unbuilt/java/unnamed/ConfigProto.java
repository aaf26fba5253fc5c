/*
 * Message class whose c method switches on the ordinal of a cib value. Ordinal 2 gives a t6m built
 * over the default instance, 3 a new instance with Y zeroed, 4 a MessageBuilder2 over the default
 * instance, 5 the default instance, 6 the result of f for this class, and any other ordinal null.
 */
package unnamed;

public final class ConfigProto extends dib implements c2h {
    public static final ConfigProto DEFAULT_INSTANCE;

    static {
        // The default instance is built once with Y set to 0 and passed to u together with the
        // class.
        ConfigProto instance = new ConfigProto();
        instance.Y = 0;
        DEFAULT_INSTANCE = instance;
        u(ConfigProto.class, DEFAULT_INSTANCE);
    }

    // Field names are referenced by the message schema.
    public int Y;
    public Object Z;

    @Override
    public final Object c(cib method, Object arg, Object arg2) {
        int ordinal = method.ordinal();
        ConfigProto config = ConfigProto.DEFAULT_INSTANCE;
        Object result = config;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : f(ConfigProto.class);
                    }
                } else {
                    result = new MessageBuilder2(config);
                }
            } else {
                config = new ConfigProto();
                result = config;
                config.Y = 0;
            }
        } else {
            result = new t6m(config, "",
                    new Object[] {"", "", ProtoMessageDefault.class, ConfigTypeB.class});
        }
        return result;
    }
}
