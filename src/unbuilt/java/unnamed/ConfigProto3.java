/*
 * Message type with a boolean flag and a text field. The static block builds a shared default
 * instance with empty text and registers it through dib.u when the class loads. c dispatches on
 * the ordinal of its cib argument. Ordinal 3 builds a fresh instance, 4 wraps the default in a
 * MessageDefaultFactory and 5 returns the default itself. Ordinal 2 returns a t6m over the
 * default, 6 returns dib.f for this class, and any other ordinal yields null.
 */
package unnamed;

public final class ConfigProto3 extends dib implements c2h {
    public static final ConfigProto3 DEFAULT_INSTANCE;
    public boolean flag;
    public String text;

    static {
        ConfigProto3 instance = new ConfigProto3();
        // text starts as an empty string so it is never null in new instances.
        instance.text = "";
        DEFAULT_INSTANCE = instance;
        dib.u(ConfigProto3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object arg0, Object arg1) {
        Object[] objects;
        switch (method.ordinal()) {
            case 2:
                objects = new Object[]{"", ""};
                return new t6m(DEFAULT_INSTANCE, "", objects);
            case 3:
                ConfigProto3 message = new ConfigProto3();
                message.text = "";
                return message;
            case 4:
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(ConfigProto3.class);
            default:
                return null;
        }
    }
}
