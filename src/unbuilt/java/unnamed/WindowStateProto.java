/*
 * Message type with five int fields and a title, served through c by the ordinal of a cib value.
 * Depending on the ordinal, c returns a t6m built from DEFAULT_INSTANCE, a fresh instance with an
 * empty title, a MessageBuilder, the default instance, or dib.f for this class. The static block
 * builds the default with an empty title and passes it to dib.u.
 */
package unnamed;

public final class WindowStateProto extends dib implements c2h {
    public int state;
    public int mode;
    public int bits;
    public int timeMs;
    public int endTimeMs;

    public static final WindowStateProto DEFAULT_INSTANCE;
    public String title;

    @Override
    public final Object c(cib value, Object input, Object extra) {
        // Ordinals 0, 1 and anything above 6 return null.
        switch (value.ordinal()) {
            case 0:
            default:
                return null;
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                WindowStateProto temp = new WindowStateProto();
                temp.title = "";
                return temp;
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(WindowStateProto.class);
        }
    }

    static {
        final WindowStateProto defaultInstance = new WindowStateProto();
        defaultInstance.title = "";
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(WindowStateProto.class, DEFAULT_INSTANCE);
    }
}
