/*
 * Holds one config list and answers the base class's c calls by method ordinal. Ordinal 2 gives a
 * t6m naming the default instance and ConfigProto6. Ordinal 3 gives a fresh instance with the
 * empty list, 4 a MessageBuilder6 on the default, 5 the shared default, and 6 the result of dib.f
 * for this class.
 */
package unnamed;

public final class ConfigProto4 extends dib implements c2h {
    public ProtoList config;
    public static final ConfigProto4 defaultInstance;

    static {
        ConfigProto4 instance = new ConfigProto4();
        instance.config = ProtoDefaults3.EMPTY;
        defaultInstance = instance;
        dib.u(ConfigProto4.class, defaultInstance);
    }

    @Override
    public final Object c(cib method, Object input, Object extra) {
        Object obj = null;
        // Any ordinal other than 2 to 6 returns null.
        switch (method.ordinal()) {
            case 2: {
                obj = new t6m(ConfigProto4.defaultInstance, "", new Object[] {"", ConfigProto6.class});
                break;
            }
            case 3: {
                obj = new ConfigProto4();
                ((ConfigProto4)obj).config = ProtoDefaults3.EMPTY;
                break;
            }
            case 4: {
                obj = new MessageBuilder6(ConfigProto4.defaultInstance);
                break;
            }
            case 5: {
                obj = ConfigProto4.defaultInstance;
                break;
            }
            case 6: {
                obj = dib.f(ConfigProto4.class);
                break;
            }
        }
        return obj;
    }

    public ConfigProto4() {
        super();
    }
}
