/*
 * A message type with code, message, detail and kind fields. One default instance, with an empty
 * message, is built and passed to dib.u when the class loads. c chooses its result by the ordinal
 * of its cib argument.
 */
package unnamed;

public final class ProtoStatusMessage extends dib implements c2h {

    public static final ProtoStatusMessage DEFAULT_INSTANCE;

    static {
        ProtoStatusMessage defaultInstance = new ProtoStatusMessage();
        // String fields start as null in Java, so the empty message is set here and again for
        // every new instance.
        defaultInstance.message = "";

        DEFAULT_INSTANCE = defaultInstance;

        dib.u(ProtoStatusMessage.class, DEFAULT_INSTANCE);
    }

    public int code;
    public String message;
    public StatusDetail detail;
    public int kind;

    @Override
    public final Object c(cib id, Object context, Object arg2) {
        ProtoStatusMessage defaultInstance;

        Object result = DEFAULT_INSTANCE;
        switch (id.ordinal()) {
        case 2:
            // Ordinal 2 gives a t6m built from the default instance and a fixed object array.
            result = new t6m(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ProtoFieldVerifier.INSTANCE});
            break;
        case 3:
            // Ordinal 3 gives a new instance with an empty message.
            defaultInstance = new ProtoStatusMessage();

            defaultInstance.message = "";

            result = defaultInstance;
            break;
        case 4:
            result = new ProtoStatusMessageBuilder(DEFAULT_INSTANCE);
            break;
        case 5:
            // Ordinal 5 keeps the initial result, the default instance; ordinals not listed give
            // null.
            break;
        case 6:
            result = dib.f(ProtoStatusMessage.class);
            break;
        default:
            result = null;
        }
        return result;
    }
}
