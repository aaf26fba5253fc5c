/*
 * Message type holding flags, a state value and two strings. A shared default instance is created
 * and registered with dib when the class loads. Method c answers dib's requests by the ordinal of
 * the cib value.
 */
package unnamed;

public final class DefaultSettingsProto extends dib implements c2h {
    public static final DefaultSettingsProto DEFAULT_INSTANCE;
    public int flags;
    public lt3 state = lt3.V;
    public String query = "";
    public String title = "";

    static {
        DefaultSettingsProto defaultSettingsProto = new DefaultSettingsProto();
        DEFAULT_INSTANCE = defaultSettingsProto;
        dib.u(DefaultSettingsProto.class, defaultSettingsProto);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        // Ordinals 2 to 6 return, in order: a t6m built on the default instance, a new instance,
        // an xhb wrapping the default, the default itself, and dib.f for this class. Any other
        // ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new DefaultSettingsProto();
            case 4:
                return new xhb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(DefaultSettingsProto.class);
            default:
                return null;
        }
    }
}
