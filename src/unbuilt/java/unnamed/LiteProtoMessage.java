/*
 * Message type with a bit field and two nested message fields, whose shared default instance is
 * created and registered through dib.u at class load.
 */
package unnamed;

public final class LiteProtoMessage extends dib implements c2h {
    public static final LiteProtoMessage DEFAULT_INSTANCE;
    public int bitField;
    public TabGroupMessage settings;
    public ProtoMessage11 extras;

    static {
        LiteProtoMessage instance = new LiteProtoMessage();
        DEFAULT_INSTANCE = instance;
        dib.u(LiteProtoMessage.class, instance);
    }

    @Override
    public final Object c(cib method, Object arg, Object arg2) {
        // Dispatches on the cib ordinal: 2 builds a t6m from the default instance, 3 a new
        // message, 4 a MessageDefaultFactory, 5 the default instance, and 6 dib.f for this class;
        // any other ordinal gives null.
        switch (method.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LiteProtoMessage();
            case 4:
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(LiteProtoMessage.class);
            default:
                return null;
        }
    }
}
