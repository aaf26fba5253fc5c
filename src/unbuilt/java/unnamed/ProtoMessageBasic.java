/*
 * Message type with a shared default instance that answers requests in c by the ordinal of its cib
 * argument, like ProtoConfig but with no memoized initialization state.
 */
package unnamed;

public final class ProtoMessageBasic extends dib implements c2h
{
    public static final ProtoMessageBasic DEFAULT_INSTANCE;
    public int Y;
    public Object Z;
    public String a0;
    
    static {
        final ProtoMessageBasic protoMessageBasic = new ProtoMessageBasic();
        (DEFAULT_INSTANCE = protoMessageBasic).Y = 0;
        protoMessageBasic.a0 = "";
        dib.u(ProtoMessageBasic.class, protoMessageBasic);
    }
    
    @Override
    public final Object c(final cib method, final Object o, final Object o2) {
        final int ordinal = method.ordinal();
        final ProtoMessageBasic default_INSTANCE = ProtoMessageBasic.DEFAULT_INSTANCE;
        Object o3 = null;
        // Ordinals 0 and 1 and any unknown ordinal return null. Ordinal 2 builds the t6m table, 3
        // a fresh instance, 4 a MessageBuilder6 on the default, 5 the default and 6 dib.f's
        // result.
        switch (ordinal) {
            default: {
                o3 = null;
                break;
            }
            case 6: {
                o3 = dib.f(ProtoMessageBasic.class);
                break;
            }
            case 5: {
                o3 = default_INSTANCE;
                break;
            }
            case 4: {
                o3 = new MessageBuilder6(default_INSTANCE);
                break;
            }
            case 3: {
                o3 = new ProtoMessageBasic();
                final ProtoMessageBasic protoMessageBasic = (ProtoMessageBasic)o3;
                // These values must match the static block's defaults.
                protoMessageBasic.Y = 0;
                protoMessageBasic.a0 = "";
                break;
            }
            case 2: {
                o3 = new t6m(default_INSTANCE, "", new Object[] { "", "", SettingsMessage3.class, "", SettingsEntry.class, SettingsValue.class });
                break;
            }
            case 1:
            case 0: {
                break;
            }
        }
        return o3;
    }
}
