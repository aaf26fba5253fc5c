/*
 * Protobuf-lite message with two floats and a string label. Its default instance is created and
 * registered with the base class when the class loads, and c answers the base class's method
 * requests by ordinal.
 */
package unnamed;

public final class StylePrefsProto extends dib implements c2h {
    public static final StylePrefsProto DEFAULT_INSTANCE;
    public float floatA;
    public String label;
    public float floatB;

    static {
        StylePrefsProto styleProto = new StylePrefsProto();
        // label starts as the empty string rather than null, both here and in every new instance
        // built by c.
        styleProto.label = "";
        DEFAULT_INSTANCE = styleProto;
        dib.u(StylePrefsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        StylePrefsProto styleProto = DEFAULT_INSTANCE;
        // Ordinal 2 returns a t6m built from the default instance, 3 a fresh instance, 4 a
        // StylePrefsBuilder, 5 the shared default instance and 6 the result of dib.f; any other
        // ordinal returns null.
        switch (ordinal) {
            case 2:
                return new t6m(styleProto, "", new Object[]{"", "", ""});
            case 3:
                StylePrefsProto newInstance = new StylePrefsProto();
                newInstance.label = "";
                return newInstance;
            case 4:
                return new StylePrefsBuilder(styleProto);
            case 5:
                return styleProto;
            case 6:
                return dib.f(StylePrefsProto.class);
            default:
                return null;
        }
    }
}
