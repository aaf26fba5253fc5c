/*
 * Message class with a presence bit field and two int fields, mode_ and flags_. The static block
 * creates DEFAULT_INSTANCE and registers it through dib.u before any other use.
 */
package unnamed;

public final class SettingsMessage6 extends dib implements c2h {
    public static final SettingsMessage6 DEFAULT_INSTANCE;
    public int bitField0_;
    public int mode_;
    public int flags_;

    static {
        SettingsMessage6 defaultInstance = new SettingsMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(SettingsMessage6.class, defaultInstance);
    }

    /**
     * Dispatches on the method's ordinal. Ordinal 2 returns message info built from the default
     * instance, with SettingsEnumVerifier given twice. Ordinal 3 returns a fresh instance, 4 a
     * PolicyMessageBuilder, 5 the default instance and 6 the result of dib.f. Any other ordinal
     * returns null.
     */
    @Override
    public final Object c(cib method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsEnumVerifier.INSTANCE, "", SettingsEnumVerifier.INSTANCE});
        }
        if (ordinal == 3) {
            return new SettingsMessage6();
        }
        if (ordinal == 4) {
            return new PolicyMessageBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            return dib.f(SettingsMessage6.class);
        }
        return null;
    }
}
