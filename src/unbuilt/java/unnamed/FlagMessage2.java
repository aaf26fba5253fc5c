/*
 * A message class on GeneratedMessageLite with two int fields and a byte flag, whose dynamicMethod
 * answers each MethodToInvoke by its ordinal. Ordinals 0 and 1 read and write the flag. Ordinals 2
 * to 6 return message info, a fresh instance, a builder, the default instance and a parser. The
 * static block creates the default instance and registers it.
 */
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
                // Any non-null arg0 stores 1 and null stores 0; the content of arg0 is never read.
                flag = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                Object msg = new FlagMessage2();
                result = msg;
                ((FlagMessage2) msg).flag = 2;
                return result;
            case 4:
                result = new MessageBuilder6(DEFAULT_INSTANCE);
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
