/*
 * Defines a message type whose default instance is created and registered through dib.u when the
 * class loads. The dispatcher c follows the cib ordinal: 3 a new instance, 2 a t6m schema whose
 * array includes SettingsProtoVerifier.INSTANCE, 4 a SettingsProtoMessage3Builder, 5 the default
 * instance and 6 dib.f. Any other ordinal yields null.
 */
package unnamed;

public final class SettingsProtoMessage3 extends dib implements c2h {
    public static final SettingsProtoMessage3 DEFAULT_INSTANCE;
    public int mVersion;
    public int mFlags;
    public long mTimestamp;

    static {
        SettingsProtoMessage3 defaultInstance = new SettingsProtoMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(SettingsProtoMessage3.class, defaultInstance);
    }

    @Override
    public final Object c(cib method, Object first, Object second) {
        switch (method.ordinal()) {
            case 3:
                return new SettingsProtoMessage3();
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[] {"", "", SettingsProtoVerifier.INSTANCE, ""});
            case 4:
                return new SettingsProtoMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(SettingsProtoMessage3.class);
        }
        return null;
    }
}
