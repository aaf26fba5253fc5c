package unnamed;

public final class DefaultMessage5 extends GeneratedMessageLite implements c2h {
    public static final DefaultMessage5 DEFAULT_INSTANCE;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage5.class, DEFAULT_INSTANCE = new DefaultMessage5());
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object object = null;
        switch (method.ordinal()) {
            case 3: {
                object = new DefaultMessage5();
                break;
            }
            case 4: {
                object = new MessageBuilder6(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                object = DEFAULT_INSTANCE;
                break;
            }
            case 2: {
                Object info = new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", new Object[0]);
                object = info;
                break;
            }
            case 6: {
                object = GeneratedMessageLite.f(DefaultMessage5.class);
                break;
            }
        }
        return object;
    }
}
