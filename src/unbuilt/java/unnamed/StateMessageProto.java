/*
 * Message type with a presence bit field, a long timestamp, an int kind and a string text. text_
 * is set to "" both in the default instance and in instances made through ordinal 3, so neither
 * starts with null text.
 */
package unnamed;

public final class StateMessageProto extends dib implements c2h {

    public static final StateMessageProto DEFAULT_INSTANCE;
    public int bitField0_;
    public long timestampMillis_;
    public int kind_;
    public String text_;

    static {
        final StateMessageProto defaultInstance = new StateMessageProto();
        defaultInstance.text_ = "";
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(StateMessageProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(
            cib methodToInvoke, Object arg0, Object arg1) {
        // Dispatches on the ordinal of methodToInvoke. Ordinal 2 gives a t6m over the default
        // instance whose object list includes StateKind.VERIFIER, 3 a new message with empty text,
        // 4 a generic xhb builder, 5 the shared default and 6 the result of dib.f. Any other
        // ordinal yields null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new t6m(
                        DEFAULT_INSTANCE, "", new Object[]{"", "", "", StateKind.VERIFIER, ""});
            case 3:
                final StateMessageProto message = new StateMessageProto();
                message.text_ = "";
                return message;
            case 4:
                return new xhb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(StateMessageProto.class);
            default:
                return null;
        }
    }
}
