/*
 * Protobuf-lite message. Its static block creates a default instance with enabled set to true,
 * registers it through dib.u, and builds PARSER with dib.m from CredentialProto's default
 * instance. The c method answers per-operation requests keyed by the cib ordinal.
 */
package unnamed;

public final class FlagsMessage3 extends dib implements c2h {
    public static final FlagsMessage3 DEFAULT_INSTANCE;
    public static final bib PARSER;
    public boolean enabled;
    public int level;
    public int flags;
    public int mode;

    static {
        FlagsMessage3 instance = new FlagsMessage3();
        instance.enabled = true;
        DEFAULT_INSTANCE = instance;
        dib.u(FlagsMessage3.class, instance);
        PARSER = dib.m(CredentialProto.DEFAULT_INSTANCE, instance, instance, null,
                188911708, hov.MESSAGE, FlagsMessage3.class);
    }

    @Override
    public final Object c(cib opCode, Object arg1, Object arg2) {
        int ordinal = opCode.ordinal();
        FlagsMessage3 instance = DEFAULT_INSTANCE;
        Object result = instance;
        // Ordinal 2 yields a t6m over the default instance, 3 a new message, 4 a MessageBuilder6,
        // 5 the default instance itself, and 6 the result of dib.f for this class. Ordinals 0, 1
        // and any others give null.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            result = null;
                        } else {
                            result = dib.f(FlagsMessage3.class);
                        }
                    }
                } else {
                    result = new MessageBuilder6(instance);
                }
            } else {
                FlagsMessage3 msg = new FlagsMessage3();
                result = msg;
                // This matches the static block, so new messages start with enabled set to true,
                // like the default.
                msg.enabled = true;
            }
        } else {
            t6m info =
                    new t6m(instance, "", new Object[]{"", "", "", ""});
            result = info;
        }
        return result;
    }
}
