/*
 * Defines a message with one text field and a default instance that is built with empty text and
 * passed to u at class load. The c dispatcher works by operation ordinal, and newBuilder asks the
 * default instance for a TextMessageBuilder through it.
 */
package unnamed;

public final class TextMessage extends dib implements c2h {
    public static final TextMessage DEFAULT_INSTANCE;
    public int bitField0;
    public String text;

    static {
        TextMessage msg = new TextMessage();
        msg.text = "";
        DEFAULT_INSTANCE = msg;
        u(TextMessage.class, msg);
    }

    public static TextMessageBuilder newBuilder() {
        // Case 4 of c is the one that returns a TextMessageBuilder, and this cast relies on
        // NEW_BUILDER reaching that case.
        return (TextMessageBuilder) (MessageBuilder6) DEFAULT_INSTANCE.c(cib.NEW_BUILDER, null, null);
    }

    // Dispatches the generated message operations by their ordinal.
    @Override
    public final Object c(cib method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // Ordinal 2 wraps the default instance in a t6m descriptor.
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                TextMessage msg = new TextMessage();
                msg.text = "";
                return msg;
            case 4:
                return new TextMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return f(TextMessage.class);
        }
        // Ordinals outside 2–6 return null.
        return null;
    }
}
