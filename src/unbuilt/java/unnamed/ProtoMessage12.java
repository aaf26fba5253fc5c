package unnamed;

public final class ProtoMessage12 extends dib implements c2h {
    public static final ProtoMessage12 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage12();
        dib.u(ProtoMessage12.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new ProtoMessage12();
            case 4:
                return new MessageBuilder6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(ProtoMessage12.class);
            default:
                return null;
        }
    }
}
