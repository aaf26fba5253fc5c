/*
 * Defines a lite message type whose single shared default instance is created when the class loads
 * and registered with dib. The runtime calls c with a method selector. Depending on its ordinal, c
 * returns a t6m built from the default instance and five class literals, a fresh instance, a
 * MessageBuilder6 around the default instance, the default instance itself or dib.f's result. Any
 * other ordinal gives null.
 */
package unnamed;

public final class ProtoMessageLite5 extends dib implements c2h {
    public static final ProtoMessageLite5 DEFAULT_INSTANCE;
    // Looked up by name by the message runtime.
    public int Y;
    public Object Z;

    static {
        ProtoMessageLite5 defaultInstance = new ProtoMessageLite5();
        defaultInstance.Y = 0;
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(ProtoMessageLite5.class, defaultInstance);
    }

    @Override
    public final Object c(cib method, Object arg, Object secondArg) {
        int ordinal = method.ordinal();
        ProtoMessageLite5 defaultInstance = DEFAULT_INSTANCE;
        Object result = defaultInstance;
        // Ordinal 5 falls through every branch and returns the default instance set above.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : dib.f(ProtoMessageLite5.class);
                    }
                } else {
                    return new MessageBuilder6(defaultInstance);
                }
            } else {
                ProtoMessageLite5 newInstance = new ProtoMessageLite5();
                newInstance.Y = 0;
                return newInstance;
            }
        } else {
            return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", FirstOneofOption.class, SecondOneofOption.class, ThirdOneofOption.class, PageInfoMessage.class, FifthOneofOption.class});
        }
        return result;
    }
}
