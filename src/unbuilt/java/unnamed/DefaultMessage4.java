package unnamed;

public final class DefaultMessage4
extends dib implements c2h {
    public static final DefaultMessage4 DEFAULT_INSTANCE = new DefaultMessage4();

    static {
        dib.u(DefaultMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object argument, Object argument2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return dib.f(DefaultMessage4.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder6(DEFAULT_INSTANCE);
            }
            case 3: {
                return new DefaultMessage4();
            }
            case 2: 
        }
        return new t6m(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
    }

}
