/*
 * Message class with nine int count fields and one shared default instance, which is passed to
 * GeneratedMessageLite.u when the class loads. The c method chooses its result by the
 * MethodToInvoke ordinal: 2 gives a RawMessageInfo, 3 a new message, 4 a builder built on the
 * default, 5 the default itself and 6 the result of GeneratedMessageLite.f. Every other ordinal
 * returns null.
 */
package unnamed;

public final class ProtoMessage30 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessage30 DEFAULT_INSTANCE;

    public int primaryCount;
    public int secondaryCount;
    public int tertiaryCount;
    public int quaternaryCount;
    public int quinaryCount;
    public int senaryCount;
    public int septenaryCount;
    public int octonaryCount;
    public int nonaryCount;

    static {
        // The default instance is built first so that c can use it for ordinals 2, 4 and 5.
        ProtoMessage30 msg = new ProtoMessage30();
        DEFAULT_INSTANCE = msg;
        GeneratedMessageLite.u(ProtoMessage30.class, msg);
    }

    @Override
    public final Object c(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new ProtoMessage30();
            case 4:
                return new ProtoMessage30Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ProtoMessage30.class);
            default:
                return null;
        }
    }
}
