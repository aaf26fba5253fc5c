/*
 * Keeps a shared default instance whose two string fields are empty; the static block builds it
 * and registers it with dib.u. Method c dispatches on the ordinal of its cib argument: 2 gives a
 * t6m built from the default, 3 gives a fresh empty message, 4 gives a MessageBuilder over the
 * default, 5 gives the default itself, 6 gives dib.f of the class, and any other ordinal gives
 * null.
 */
package unnamed;

/**
 * Proto message with two string fields.
 */
public final class ProtoMessage extends dib implements c2h {
    public static final ProtoMessage DEFAULT_INSTANCE;
    public String first_;
    public String second_;

    @Override
    public final Object c(cib methodToInvoke, Object arg0, Object arg1) {
        ProtoMessage provider;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            provider = DEFAULT_INSTANCE;
            return new t6m(provider, "", new Object[]{"", ""});
        } else if (ordinal == 3) {
            // Both fields start as empty strings rather than null, matching the default instance.
            provider = new ProtoMessage();
            provider.first_ = "";
            provider.second_ = "";
            return provider;
        } else if (ordinal == 4) {
            provider = DEFAULT_INSTANCE;
            return new MessageBuilder(provider);
        } else if (ordinal == 5) {
            provider = DEFAULT_INSTANCE;
            return provider;
        } else if (ordinal != 6) {
            return null;
        } else {
            return dib.f(ProtoMessage.class);
        }
    }

    static {
        ProtoMessage message = new ProtoMessage();
        message.first_ = "";
        message.second_ = "";
        DEFAULT_INSTANCE = message;
        dib.u(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
