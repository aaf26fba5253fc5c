/*
 * Message type with string, integer, boolean and nested options fields, and one default instance
 * registered with dib at class initialization. Method c answers requests picked by the ordinal of
 * methodToInvoke: a t6m built from the default, a fresh instance, a builder, the default instance,
 * or dib.f's result.
 */
package unnamed;

public final class ProtoMessageS extends dib implements c2h {
    public static final ProtoMessageS DEFAULT_INSTANCE;
    public int bitField;
    public int count;
    public boolean enabled;
    public String nameA;
    public String nameB;
    public String nameC;
    public OptionsMessage options;
    public String nameD;

    static {
        ProtoMessageS instance = new ProtoMessageS();
        instance.nameA = "";
        instance.nameB = "";
        instance.nameC = "";
        Object[] defaults = ProtoDefaults3.EMPTY_ARRAY;
        instance.nameD = "";
        DEFAULT_INSTANCE = instance;
        dib.u(ProtoMessageS.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object arg, Object extra) {
        int ordinal = methodToInvoke.ordinal();
        ProtoMessageS defaultInstance = ProtoMessageS.DEFAULT_INSTANCE;
        Object result = defaultInstance;
        // Ordinals 0 and 1 fall through every test and return null, as does any ordinal above 6;
        // ordinal 5 keeps the default instance set above.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : dib.f(ProtoMessageS.class);
                    }
                } else {
                    result = new MessageBuilder6(defaultInstance);
                }
            } else {
                // Fresh instances get the same empty-string names as the default, so unset strings
                // read as empty rather than null.
                defaultInstance = new ProtoMessageS();
                result = defaultInstance;
                defaultInstance.nameA = "";
                defaultInstance.nameB = "";
                defaultInstance.nameC = "";
                Object[] defaults = ProtoDefaults3.EMPTY_ARRAY;
                defaultInstance.nameD = "";
            }
        } else {
            result = new t6m(defaultInstance,
                    "",
                    new Object[]{"", "", "", "", "", "", "", ""});
        }
        return result;
    }
}
