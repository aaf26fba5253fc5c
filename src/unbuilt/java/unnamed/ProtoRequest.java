/*
 * Message type with a shared default instance that is created and registered through dib.u at
 * class load. c answers by ordinal: 3 gives a new instance, 5 the default, 6 dib.f for this class,
 * 2 a t6m schema over the default that lists four message classes, 4 a DefaultDelegateView, and
 * anything else null.
 */
package unnamed;

public final class ProtoRequest extends dib implements c2h {
    public static final ProtoRequest DEFAULT_INSTANCE;
    public int Y;
    public Object Z;
    public int a0;

    static {
        ProtoRequest defaultInstance = new ProtoRequest();
        // Y is 0 in both the default and every new instance.
        defaultInstance.Y = 0;
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(ProtoRequest.class, defaultInstance);
    }

    @Override
    public final Object c(cib method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 3:
                ProtoRequest newInstance = new ProtoRequest();
                newInstance.Y = 0;
                return newInstance;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(ProtoRequest.class);
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", DefaultRequestMessage.class, GeneratedMessage2.class, SettingsMessage4.class, DefaultStringMessage.class});
            case 4:
                return new DefaultDelegateView(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
