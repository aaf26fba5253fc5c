/*
 * Message type that holds an int and a long, with one shared default instance registered through
 * dib.u when the class loads.
 */
package unnamed;

public final class ProtoMessageHolder extends dib implements c2h {
    public static final ProtoMessageHolder DEFAULT_INSTANCE;
    public int Y;
    public long Z;

    static {
        ProtoMessageHolder defaultInstance = new ProtoMessageHolder();
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(ProtoMessageHolder.class, defaultInstance);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the operation's ordinal: 2 wraps the default instance in a t6m, 3 makes a
        // new message, 4 makes a builder, 5 returns the default and 6 returns dib.f's result; any
        // other ordinal gives null.
        return switch (methodToInvoke.ordinal()) {
            case 2 -> new t6m(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3 -> new ProtoMessageHolder();
            case 4 -> new ProtoMessageHolderBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> dib.f(ProtoMessageHolder.class);
            default -> null;
        };
    }
}
