/*
 * Defines a lite message with an int count and two string fields, name and value. A static block
 * builds the shared default instance with both strings empty and passes it to
 * GeneratedMessageLite.u. The method c switches on the MethodToInvoke ordinal and, depending on
 * it, returns message info, a new instance, a builder, the default instance, or the result of
 * GeneratedMessageLite.f; ordinals 0, 1 and any others return null.
 */
package unnamed;

public final class StringPairMessage5 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final StringPairMessage5 DEFAULT_INSTANCE;
    public int count;
    public String name;
    public String value;

    static {
        StringPairMessage5 m = new StringPairMessage5();
        m.name = "";
        m.value = "";
        DEFAULT_INSTANCE = m;
        GeneratedMessageLite.u(StringPairMessage5.class, m);
    }

    @Override
    public final Object c(MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        StringPairMessage5 def = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(def, "", new Object[]{"", "", ""});
            case 3:
                // New instances start with empty strings rather than null, and count stays 0.
                StringPairMessage5 b = new StringPairMessage5();
                b.name = "";
                b.value = "";
                return b;
            case 4:
                return new StringPairMessage5Builder(def);
            case 5:
                return def;
            case 6:
                return GeneratedMessageLite.f(StringPairMessage5.class);
            default:
                return null;
        }
    }
}
