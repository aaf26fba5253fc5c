package unnamed;

public final class FlagMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagMessage2 DEFAULT_INSTANCE;
    public int firstValue;
    public int secondValue;
    public byte flag;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int o = method.ordinal();
        Object result = null;
        switch (o) {
            case 0:
                return flag;
            case 1:
                flag = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] args = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                Object msg = new FlagMessage2();
                result = msg;
                ((FlagMessage2) msg).flag = 2;
                return result;
            case 4:
                FlagMessage2 defInst = DEFAULT_INSTANCE;
                result = new MessageBuilder6(defInst);
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.f(FlagMessage2.class);
                break;
            default:
                return null;
        }
        return result;
    }

    static {
        FlagMessage2 msg = new FlagMessage2();
        msg.flag = 2;
        DEFAULT_INSTANCE = msg;
        GeneratedMessageLite.u(FlagMessage2.class, DEFAULT_INSTANCE);
    }
}
