/*
 * Message class with a single settings list, whose shared default instance is built once and
 * registered through dib.u.
 */
package unnamed;

public final class SettingsProtoMessage4 extends dib implements c2h {
    public static final SettingsProtoMessage4 DEFAULT_INSTANCE;
    public ItemList4 settings;

    static {
        SettingsProtoMessage4 settingsProtoMessage4 = new SettingsProtoMessage4();
        // The default instance starts with ProtoDefaults3.EMPTY instead of null, so reads of
        // settings on it never see null.
        settingsProtoMessage4.settings = ProtoDefaults3.EMPTY;
        DEFAULT_INSTANCE = settingsProtoMessage4;
        dib.u(SettingsProtoMessage4.class, settingsProtoMessage4);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        // The ordinal picks what to return. 2 gives a t6m built from the default instance, an
        // empty string and ProtoStatusMessage.class. 3 gives a new instance whose settings are
        // EMPTY. 4 gives a ProtoBuilderFactory. 5 gives the shared default instance. 6 gives dib.f
        // for this class. Any other ordinal gives null.
        int ordinal = methodToInvoke.ordinal();
        SettingsProtoMessage4 settingsProtoMessage4 = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 2:
                return new t6m(settingsProtoMessage4, "", new Object[]{"", ProtoStatusMessage.class});
            case 3:
                SettingsProtoMessage4 settingsProtoMessage42 = new SettingsProtoMessage4();
                settingsProtoMessage42.settings = ProtoDefaults3.EMPTY;
                return settingsProtoMessage42;
            case 4:
                return new ProtoBuilderFactory(settingsProtoMessage4);
            case 5:
                return settingsProtoMessage4;
            case 6:
                return dib.f(SettingsProtoMessage4.class);
            default:
                return null;
        }
    }
}
