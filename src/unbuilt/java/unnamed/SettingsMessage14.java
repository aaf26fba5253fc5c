/*
 * Message type with a bit field, an enum-like type, two strings, a nested list and a count. A
 * static block builds the default instance and passes it to dib.u. c switches on the ordinal of
 * cib and returns schema data, a new instance, a builder or the default.
 */
package unnamed;

public final class SettingsMessage14 extends dib implements c2h {
    public static final SettingsMessage14 DEFAULT_INSTANCE;
    public int bitField;
    public EmptyDetails type;
    public String name;
    public String value;
    public ItemList4 extra;
    public int count;

    static {
        // The default gets the EMPTY type, empty strings and an empty list rather than nulls,
        // while count and bitField stay zero.
        SettingsMessage14 message = new SettingsMessage14();
        message.type = EmptyDetails.EMPTY;
        message.name = "";
        message.value = "";
        message.extra = ProtoDefaults3.EMPTY;
        DEFAULT_INSTANCE = message;
        dib.u(SettingsMessage14.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        SettingsMessage14 result = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 2:
                // Ordinal 2 returns a t6m built from the default instance and an array that ends
                // with StatusProtoMessage.class.
                return new t6m(result, "", new Object[]{"", "", "", "", "", "", StatusProtoMessage.class});
            case 3:
                // Ordinal 3 builds a separate object with the same field values as the default, so
                // changing it leaves DEFAULT_INSTANCE untouched.
                SettingsMessage14 message = new SettingsMessage14();
                message.type = EmptyDetails.EMPTY;
                message.name = "";
                message.value = "";
                message.extra = ProtoDefaults3.EMPTY;
                return message;
            case 4:
                return new MessageBuilder6(result);
            case 5:
                return result;
            case 6:
                return dib.f(SettingsMessage14.class);
            // Any ordinal not listed, including 0 and 1, returns null.
            default:
                return null;
        }
    }
}
