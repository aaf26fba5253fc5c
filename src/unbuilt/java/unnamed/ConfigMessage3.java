/*
 * Holds one message with a bit field, a styleSpec, a sourceSpec and two flags, plus a shared
 * DEFAULT_INSTANCE that the static block creates and registers through dib.u. The c method returns
 * a new instance, a builder on the default, the default itself, a dib.f result or a t6m descriptor
 * depending on the ordinal, and null for any other ordinal.
 */
package unnamed;

public final class ConfigMessage3 extends dib implements c2h {
    public static final ConfigMessage3 DEFAULT_INSTANCE;
    public int bitField;
    public SettingsMessage5 styleSpec;
    public q2e sourceSpec;
    public boolean visible;
    public boolean enabled;
    static {
        ConfigMessage3 instance = new ConfigMessage3();
        DEFAULT_INSTANCE = instance;
        instance.sourceSpec = hxl.Y;
        dib.u(ConfigMessage3.class, instance);
    }

    // Dispatches on the ordinal of the requested protobuf lite operation.
    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 3: {
                ConfigMessage3 message = new ConfigMessage3();
                // New instances start sourceSpec at hxl.Y, the same value the static block gives
                // the default instance.
                message.sourceSpec = hxl.Y;
                return message;
            }
            case 4: {
                return new MessageBuilder6(DEFAULT_INSTANCE);
            }
            case 6: {
                return dib.f(ConfigMessage3.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 2: {
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", SourceSpecItem.class});
            }
        }
        return null;
    }
}
