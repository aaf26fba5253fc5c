/*
 * Message type with one field, fields_, set to hxl.Y and registered with dib under its class at
 * load time. c dispatches on the ordinal of cib: 2 returns a t6m naming SettingsProtoMessage2, 3 a
 * fresh instance, 4 a CommandFullBuilder, 5 the shared default, and 6 the result of dib.f. Any
 * other ordinal yields null.
 */
package unnamed;

public final class SettingsMessage9 extends dib implements c2h {
    public static final SettingsMessage9 DEFAULT_INSTANCE;

    public q2e fields_;

    static {
      SettingsMessage9 settingsMessage9 = new SettingsMessage9();
      settingsMessage9.fields_ = hxl.Y;
      DEFAULT_INSTANCE = settingsMessage9;
      dib.u(SettingsMessage9.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", SettingsProtoMessage2.class});
            case 3: {
                SettingsMessage9 settingsMessage9 = new SettingsMessage9();
                settingsMessage9.fields_ = hxl.Y;
                return settingsMessage9;
            }
            case 4:
                return new CommandFullBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(SettingsMessage9.class);
            default:
                return null;
        }
    }
}
