/*
 * Message class with a single state_ field. Its c method answers requests by ordinal, and its
 * shared default instance is built and passed to dib.u when the class loads.
 */
package unnamed;

public final class SettingsProtoMessage5 extends dib implements c2h {
    public static final SettingsProtoMessage5 DEFAULT_INSTANCE;
    public AnyDetail state_;

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        // Ordinal 2 returns a t6m built from the default instance; 3 returns a fresh instance with
        // state_ set to AnyDetail.V; 4 returns a ProtoBuilder7; 5 returns the shared default; 6
        // returns dib.f for this class. Any other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                SettingsProtoMessage5 settingsProtoMessage5 = new SettingsProtoMessage5();
                settingsProtoMessage5.state_ = AnyDetail.V;
                return settingsProtoMessage5;
            case 4:
                return new ProtoBuilder7(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(SettingsProtoMessage5.class);
            default:
                return null;
        }
    }

    static {
        // Built the same way as the case 3 instance, then stored as DEFAULT_INSTANCE and passed
        // with this class to dib.u.
        SettingsProtoMessage5 settingsProtoMessage5 = new SettingsProtoMessage5();
        settingsProtoMessage5.state_ = AnyDetail.V;
        DEFAULT_INSTANCE = settingsProtoMessage5;
        dib.u(SettingsProtoMessage5.class, settingsProtoMessage5);
    }
}
