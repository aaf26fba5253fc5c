/*
 * Defines a message with a count field and a default instance that is built with count 0 and
 * passed to u at class load. Its c method uses the operation's ordinal to return one of these: a
 * t6m descriptor, a fresh instance, a builder, the default instance, or the result of
 * f(CountMessage.class).
 */
package unnamed;

public final class CountMessage extends dib implements c2h {
    public static final CountMessage DEFAULT_INSTANCE;
    public int bitField0;
    public int count;
    public Object extra;
    public int extraFlags;

    static {
        CountMessage msg = new CountMessage();
        msg.count = 0;
        DEFAULT_INSTANCE = msg;
        u(CountMessage.class, msg);
    }

    // Dispatches the generated message operations by their ordinal.
    @Override
    public final Object c(cib method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // Ordinal 2 bundles the default instance with CountMessageFieldInfo and
                // CountMessageExtraInfo in a t6m.
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", CountMessageFieldInfo.INSTANCE, CountMessageExtraInfo.INSTANCE});
            case 3:
                CountMessage msg = new CountMessage();
                msg.count = 0;
                return msg;
            case 4:
                return new CountMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return f(CountMessage.class);
        }
        // Any other ordinal, including 0 and 1, returns null.
        return null;
    }
}
