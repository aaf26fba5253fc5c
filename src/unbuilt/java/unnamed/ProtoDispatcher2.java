package unnamed;

public final class ProtoDispatcher2 extends dib implements c2h {
    public static final ProtoDispatcher2 DEFAULT_INSTANCE;

    static {
        ProtoDispatcher2 protoDispatcher2 = new ProtoDispatcher2();
        DEFAULT_INSTANCE = protoDispatcher2;
        dib.u(ProtoDispatcher2.class, protoDispatcher2);
    }

    @Override
    public final Object c(cib method, Object isCoreLibraryDesugared, Object localeSettings) {
        switch (method.ordinal()) {
            case 2: {
                return new t6m(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            }
            case 3: {
                return new ProtoDispatcher2();
            }
            case 4: {
                return new MessageBuilder6(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return dib.f(ProtoDispatcher2.class);
            }
        }
        return null;
    }
}
