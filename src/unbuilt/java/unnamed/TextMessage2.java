/*
 * Message type with a string field text_ and an int bitField0_; the static initializer builds one
 * shared default instance and registers it through dib.u. c switches on the ordinal of its cib
 * argument: 3 builds a new instance, 5 returns the shared default, 2, 4 and 6 build objects from
 * the default instance or class, and any other ordinal gives null.
 */
package unnamed;

public final class TextMessage2 extends dib implements c2h {
    public static final TextMessage2 defaultInstance;
    public int bitField0_;
    public String text_;

    static {
        TextMessage2 instance = new TextMessage2();
        // text_ starts empty rather than null, both here and in each instance built by case 3.
        instance.text_ = "";
        defaultInstance = instance;
        dib.u(TextMessage2.class, defaultInstance);
    }

    @Override
    public final Object c(
            cib method,
            Object arg1,
            Object arg2) {
        switch (method.ordinal()) {
            case 2:
                return new t6m(defaultInstance, "", new Object[]{"", ""});
            case 3:
                TextMessage2 message = new TextMessage2();
                message.text_ = "";
                return message;
            case 4:
                return new xhb(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return dib.f(TextMessage2.class);
            default:
                return null;
        }
    }
}
