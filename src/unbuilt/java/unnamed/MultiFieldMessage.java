/*
 * A message class on GeneratedMessageLite holding a payload, a label, bit flags and a mode, with
 * dynamicMethod answering MethodToInvoke by ordinal. Ordinals 0 and 1 return null and store
 * nothing. Ordinals 2 to 6 return message info, a fresh instance, a builder, the default instance
 * and a parser, and any other ordinal returns null.
 */
package unnamed;

public final class MultiFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MultiFieldMessage DEFAULT_INSTANCE;
    public Object payload;
    public String label;
    public int bitFlags;
    public int mode;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int m = method.ordinal();
        Object result = null;
        switch (m) {
            case 0:
            case 1:
                return null;
            case 2:
                Object[] args = new Object[]{"", "", "", ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", args);
                break;
            case 3:
                MultiFieldMessage msg = new MultiFieldMessage();
                result = msg;
                // A fresh instance gets an empty label rather than null, and mode 0; payload and
                // bitFlags keep the Java defaults of null and 0.
                msg.mode = 0;
                msg.label = "";
                return result;
            case 4:
                MultiFieldMessage defInst = DEFAULT_INSTANCE;
                result = new MessageBuilderWithFields(defInst);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.f(MultiFieldMessage.class);
                break;
            default:
                return null;
        }
        return result;
    }

    static {
        // The default instance is set up the same way as case 3, then registered with
        // GeneratedMessageLite.u during class initialization.
        MultiFieldMessage msg = new MultiFieldMessage();
        msg.mode = 0;
        msg.label = "";
        DEFAULT_INSTANCE = msg;
        GeneratedMessageLite.u(MultiFieldMessage.class, DEFAULT_INSTANCE);
    }
}
