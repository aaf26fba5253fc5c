/*
 * Message type holding a bit field and three PointMessage fields. It is registered with dib under
 * one shared default instance, which the method switch hands out or builds from.
 */
package unnamed;

public final class LocationMessage extends dib
        implements c2h {
    public static final LocationMessage DEFAULT_INSTANCE;
    public int bitField;
    public PointMessage actionsMeta;
    public PointMessage primaryItem;
    public PointMessage secondaryItem;

    static {
        // The default instance is created and registered once, during class initialization.
        LocationMessage instance = new LocationMessage();
        DEFAULT_INSTANCE = instance;
        dib.u(LocationMessage.class, instance);
    }

    @Override
    public final Object c(cib method, Object arg2, Object arg3)
    {
        // Dispatches on the method ordinal: 3 builds a new empty message, 4 a MessageBuilder over
        // the default, and 5 returns the default. Any ordinal without a case returns null.
        switch (method.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new LocationMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return dib.f(LocationMessage.class);
            }
        }
        return null;
    }
}
