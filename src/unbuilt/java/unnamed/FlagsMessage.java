/*
 * Message type with count and flags fields. Its single default instance is registered with dib
 * during class loading, and c dispatches on the ordinal of the cib argument to build or return
 * instances, a builder or schema data.
 */
package unnamed;

public final class FlagsMessage extends dib implements c2h {
    public static final FlagsMessage DEFAULT_INSTANCE;
    public int count_;
    public int flags_;

    static {
        FlagsMessage fm = new FlagsMessage();
        Object[] objects = SharedArrays.OBJECTS;
        DEFAULT_INSTANCE = fm;
        dib.u(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object argument, Object extraArgument) {
        Object result = null;
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            int index = ordinal;
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index == 6) {
                            result = dib.f(FlagsMessage.class);
                        }
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new FlagsMessageBuilder(DEFAULT_INSTANCE);
                }
            } else {
                result = new FlagsMessage();
                Object[] objects = SharedArrays.OBJECTS;
            }
        } else {
            result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", FlagsMessageSchema.ENTRY});
        }
        return result;
    }
}
