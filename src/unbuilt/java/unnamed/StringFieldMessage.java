/*
 * Message with a single string field that defaults to empty; a default instance is registered with
 * LayoutParent when the class loads. handle dispatches on the ordinal of the requested operation:
 * 2 returns info built from the default instance, 3 a fresh empty instance, 4 a factory over the
 * default, 5 the default itself, 6 new info for this class, and any other ordinal null.
 */
package unnamed;

public final class StringFieldMessage extends LayoutParent implements e1h {
    public static final StringFieldMessage DEFAULT_INSTANCE;
    public int bitField;
    public String fieldString_;

    static {
        StringFieldMessage message = new StringFieldMessage();
        message.fieldString_ = "";
        DEFAULT_INSTANCE = message;
        LayoutParent.registerDefault(StringFieldMessage.class, message);
    }

    @Override // unnamed.LayoutParent
    public final Object handle(khb methodToInvoke, Object obj, Object obj2) {
        Object result;
        switch (((Enum) methodToInvoke).ordinal()) {
            case 2:
                return new r5m(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                StringFieldMessage message = new StringFieldMessage();
                message.fieldString_ = "";
                return message;
            case 4:
                result = new InstanceFactory(DEFAULT_INSTANCE);
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = LayoutParent.newInfo(StringFieldMessage.class);
                break;
            default:
                return null;
        }
        return result;
    }
}
