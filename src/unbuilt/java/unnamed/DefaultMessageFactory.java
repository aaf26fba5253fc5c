package unnamed;

public final class DefaultMessageFactory extends GeneratedMessageLite implements c2h {
    public static final DefaultMessageFactory DEFAULT_INSTANCE;

    static {
        final DefaultMessageFactory default_INSTANCE = new DefaultMessageFactory();
        GeneratedMessageLite.registerDefaultInstance(DefaultMessageFactory.class, DEFAULT_INSTANCE = default_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        final int ordinal = methodToInvoke.ordinal();
        final DefaultMessageFactory default_INSTANCE = DefaultMessageFactory.DEFAULT_INSTANCE;
        Object o3 = default_INSTANCE;
        switch (ordinal) {
            default: {
                o3 = null;
                break;
            }
            case 6: {
                o3 = GeneratedMessageLite.f(DefaultMessageFactory.class);
                break;
            }
            case 5: {
                break;
            }
            case 4: {
                o3 = new MessageBuilder6(default_INSTANCE);
                break;
            }
            case 3: {
                o3 = new DefaultMessageFactory();
                break;
            }
            case 2: {
                o3 = new RawMessageInfo(default_INSTANCE, "\u0004\u0000", new Object[0]);
                break;
            }
        }
        return o3;
    }
}
