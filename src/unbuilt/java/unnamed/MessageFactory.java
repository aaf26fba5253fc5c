package unnamed;

public final class MessageFactory extends dib implements c2h {
    public static final MessageFactory INSTANCE;

    static {
        MessageFactory instance = new MessageFactory();
        INSTANCE = instance;
        dib.u(MessageFactory.class, instance);
    }

    @Override
    public final Object c(cib type, Object input, Object extra) {
        switch (type.ordinal()) {
            case 2: {
                return new t6m(INSTANCE, "\u0004\u0000", new Object[0]);
            }
            case 3: {
                return new MessageFactory();
            }
            case 4: {
                return new MessageBuilder2(INSTANCE);
            }
            case 5: {
                return INSTANCE;
            }
            case 6: {
                return dib.f(MessageFactory.class);
            }
        }
        return null;
    }
}
