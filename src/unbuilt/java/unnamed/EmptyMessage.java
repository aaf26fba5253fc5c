/*
 * Declares no fields; one DEFAULT_INSTANCE is registered with dib.u when the class loads.
 */
package unnamed;

public final class EmptyMessage extends dib implements c2h {
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        dib.u(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object argument, Object extra) {
        EmptyMessage defaultInstance = EmptyMessage.DEFAULT_INSTANCE;
        // Ordinals 2 to 6 return, in turn, a t6m over the default instance, a new instance, an
        // xhb, the default instance itself and dib.f's result; every other ordinal gives null.
        switch (method.ordinal()) {
            case 2: {
                return new t6m(defaultInstance, "", new Object[0]);
            }
            case 3: {
                return new EmptyMessage();
            }
            case 4: {
                return new xhb(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return dib.f(EmptyMessage.class);
            }
            default: {
                return null;
            }
        }
    }
}
