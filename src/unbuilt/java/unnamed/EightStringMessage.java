/*
 * Message with one int field and eight string fields; its method c answers runtime requests by the
 * cib ordinal. The static block builds the shared default instance with every string set to empty
 * and registers it through dib.u.
 */
package unnamed;

public final class EightStringMessage extends dib implements c2h {
    public static final EightStringMessage DEFAULT_INSTANCE;
    // Field names are kept as-is because the message runtime resolves them by name.
    public int Y;
    public String Z;
    public String a0;
    public String b0;
    public String c0;
    public String d0;
    public String e0;
    public String f0;
    public String g0;

    static {
        EightStringMessage eightStringMessage = new EightStringMessage();
        eightStringMessage.Z = "";
        eightStringMessage.a0 = "";
        eightStringMessage.b0 = "";
        eightStringMessage.c0 = "";
        eightStringMessage.d0 = "";
        eightStringMessage.e0 = "";
        eightStringMessage.f0 = "";
        eightStringMessage.g0 = "";
        DEFAULT_INSTANCE = eightStringMessage;
        dib.u(EightStringMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object obj, Object obj2) {
        // Ordinals 0, 1 and any ordinal above 6 fall through with anObject still null, so c
        // returns null for them.
        int ordinal = method.ordinal();
        Object anObject = null;
        if (ordinal != 0) {
            EightStringMessage message;
            if (ordinal == 2) {
                // Ordinal 2 returns a t6m built from the default instance and a fixed nine-element
                // array.
                return new t6m(DEFAULT_INSTANCE, "",
                                new Object[] {"", "", "", "", "", "", "", "", ""});
            } else if (ordinal == 3) {
                // Ordinal 3 builds a fresh instance whose strings are set the same way as the
                // default's; Y keeps its zero default.
                anObject = new EightStringMessage();
                message = (EightStringMessage) anObject;
                message.Z = "";
                message.a0 = "";
                message.b0 = "";
                message.c0 = "";
                message.d0 = "";
                message.e0 = "";
                message.f0 = "";
                message.g0 = "";
            } else if (ordinal == 4) {
                // Ordinal 4 wraps the default instance in a new xhb; ordinal 5 returns the shared
                // default, and ordinal 6 delegates to dib.f for this class.
                anObject = new xhb(DEFAULT_INSTANCE);
            } else {
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }

                if (ordinal == 6) {
                    return dib.f(EightStringMessage.class);
                }
            }
        }

        return anObject;
    }
}
