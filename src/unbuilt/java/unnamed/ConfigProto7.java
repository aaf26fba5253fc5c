/*
 * Message type with one settings list, whose c method answers requests keyed by the ordinal of its
 * cib argument. Depending on that ordinal it returns a fresh instance, a t6m descriptor, a
 * builder, the shared default instance or dib.f's result. The static block builds the default
 * instance and registers it through dib.u.
 */
package unnamed;

public final class ConfigProto7 extends dib implements c2h {
    public static final ConfigProto7 DEFAULT_INSTANCE;

    public ItemList4 settings;

    @Override
    public final Object c(final cib methodToInvoke, final Object o, final Object o2) {
        // Any ordinal other than 2 to 6 returns null.
        switch (methodToInvoke.ordinal()) {
            case 3: {
                // Each call returns a new object whose settings start as the shared empty list.
                final ConfigProto7 defaultInstance = new ConfigProto7();
                defaultInstance.settings = ProtoDefaults3.EMPTY_LIST;
                return defaultInstance;
            }
            case 2: {
                final CodeRegistry unknownApplication = CodeRegistry.UNKNOWN_APPLICATION;
                return new t6m(ConfigProto7.DEFAULT_INSTANCE, "", new Object[] { "", ExternalState.class });
            }
            case 4: {
                return new MessageBuilder6(ConfigProto7.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigProto7.DEFAULT_INSTANCE;
            }
            case 6: {
                return dib.f(ConfigProto7.class);
            }
            default:
                return null;
        }
    }
    static {
        DEFAULT_INSTANCE = new ConfigProto7();
        // settings is set before dib.u runs, so the registered default never holds a null list.
        ConfigProto7.DEFAULT_INSTANCE.settings = ProtoDefaults3.EMPTY_LIST;
        dib.u(ConfigProto7.class, ConfigProto7.DEFAULT_INSTANCE);
    }
}
