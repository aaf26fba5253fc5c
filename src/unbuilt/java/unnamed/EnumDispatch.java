package unnamed;

public final class EnumDispatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnumDispatch INSTANCE;

    static {
        EnumDispatch obj = new EnumDispatch();
        Object[] defaults = ProtoDefaults3.defaults;
        INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(EnumDispatch.class, INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object param1, Object param2) {
        int ordinal = method.ordinal();
        EnumDispatch result = INSTANCE;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            return GeneratedMessageLite.f(EnumDispatch.class);
                        }
                        return null;
                    }
                    return result;
                }
                MessageBuilder6 builder = new MessageBuilder6(result);
                return builder;
            }
            EnumDispatch newInstance = new EnumDispatch();
            Object[] instanceDefaults = ProtoDefaults3.defaults;
            return newInstance;
        }
        RawMessageInfo info = new RawMessageInfo(result, "\u0001\u0000", new Object[0]);
        return info;
    }
}
