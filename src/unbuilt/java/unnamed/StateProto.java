/*
 * Message class with a default instance registered at class load and a c method that switches on
 * the ordinal of a cib value. Ordinal 2 returns a t6m over the default instance with its object
 * array, 3 a new StateProto, 4 a MessageBuilder2 wrapping the default instance, and 5 the default
 * instance itself. Ordinal 6 returns dib.f for this class, and any other ordinal returns null.
 */
package unnamed;

public final class StateProto extends dib implements c2h {
    public static final StateProto DEFAULT_INSTANCE;
    static {
        StateProto instance = new StateProto();
        Object[] objects = ProtoDefaults3.OBJECTS;
        DEFAULT_INSTANCE = instance;
        dib.u(StateProto.class, DEFAULT_INSTANCE);
    }

    // Field names are referenced by the message schema.
    public int Y;
    public int Z;
    public FeatureFlagsMessage a0;
    public boolean b0;
    public Duration2 c0;
    public Duration2 d0;

    @Override
    public final Object c(cib method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        StateProto defaultInstance = StateProto.DEFAULT_INSTANCE;
        Object result = defaultInstance;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : dib.f(StateProto.class);
                    }
                } else {
                    result = new MessageBuilder2(defaultInstance);
                }
            } else {
                result = new StateProto();
                Object[] objects = ProtoDefaults3.OBJECTS;
            }
        } else {
            result = new t6m(defaultInstance,
                    "",
                    new Object[] {"", "", Constants3.VERIFIER, "", "", "", ""});
        }
        return result;
    }
}
