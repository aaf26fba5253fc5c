/*
 * Message type with a settings_ field and bitField0_. At class load a default instance with
 * settings_ set to lt3.V is built and registered through dib.u. c then returns, by operation
 * ordinal, a t6m built from that instance, a new instance, a builder, the default instance or
 * dib.f's result.
 */
package unnamed;

public final class OptionsMessage extends dib
        implements c2h {
    public int bitField0_;
    public lt3 settings_;

    public static final OptionsMessage DEFAULT_INSTANCE;
    static {
        OptionsMessage defaultInstance = new OptionsMessage();
        defaultInstance.settings_ = lt3.V;
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(
                OptionsMessage.class, DEFAULT_INSTANCE);
    }

    public OptionsMessage() {}


    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object c(
            cib method,
            Object arg1,
            Object arg2) {
        // Only ordinals 2 to 6 are handled; any other returns null.
        switch (method.ordinal()) {
            case 2:
                {
                    Object[] objects = new Object[] {
                        "",
                        "",
                    };
                    String info =
                        "";
                    return new t6m(
                            DEFAULT_INSTANCE, info,
                            objects);
                }
            case 3:
                {
                    // New instances get the same settings_ default as DEFAULT_INSTANCE.
                    OptionsMessage message = new OptionsMessage();
                    message.settings_ = lt3.V;
                    return message;
                }
            case 4:
                return new MessageBuilderImpl(
                        DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(OptionsMessage.class);
            default:
                return null;
        }
    }
}
