/*
 * Message type with a shared default instance that answers a fixed set of requests in c, chosen by
 * the ordinal of its cib argument.
 */
package unnamed;

public final class ProtoConfig extends dib implements c2h
{
    public static final ProtoConfig DEFAULT_INSTANCE;
    public int Y;
    public int Z;
    public Object a0;
    public ConfigHeader b0;
    public StringMessage2 c0;
    public boolean d0;
    public boolean e0;
    public boolean f0;
    public ConfigStyle g0;
    public String h0;
    public ConfigLayout i0;
    public ConfigAction j0;
    public ConfigExtension k0;
    public ConfigMetadata l0;
    public byte memoizedIsInitialized_;
    
    static {
        // The default instance gets Z 0, memoizedIsInitialized_ 2, c0 set to
        // ProtoDefaults3.EMPTY_LIST and h0 set to an empty string before dib.u registers it, so it
        // is complete when registered.
        final ProtoConfig protoConfig = new ProtoConfig();
        protoConfig.Z = 0;
        protoConfig.memoizedIsInitialized_ = 2;
        protoConfig.c0 = ProtoDefaults3.EMPTY_LIST;
        protoConfig.h0 = "";
        DEFAULT_INSTANCE = protoConfig;
        dib.u(ProtoConfig.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object c(final cib method, final Object o, final Object o2) {
        final int ordinal = method.ordinal();
        Object f = null;
        final ProtoConfig default_INSTANCE = ProtoConfig.DEFAULT_INSTANCE;
        // Ordinal 0 returns the memoized byte boxed, and 1 stores 1 when o is non-null and 0
        // otherwise. Ordinal 2 builds the t6m table, 3 a fresh instance, 4 a WrappedMessage2 on
        // the default, 5 the default and 6 dib.f's result. Any other ordinal gives null.
        switch (ordinal) {
            default: {
                break;
            }
            case 6: {
                f = dib.f(ProtoConfig.class);
                break;
            }
            case 5: {
                f = default_INSTANCE;
                break;
            }
            case 4: {
                f = new WrappedMessage2(default_INSTANCE);
                break;
            }
            case 3: {
                // Repeats the static block's field setup; keep the two in step so that new
                // instances match the default.
                f = new ProtoConfig();
                final ProtoConfig protoConfig = (ProtoConfig)f;
                protoConfig.Z = 0;
                protoConfig.memoizedIsInitialized_ = 2;
                protoConfig.c0 = ProtoDefaults3.EMPTY_LIST;
                protoConfig.h0 = "";
                break;
            }
            case 2: {
                f = new t6m(default_INSTANCE, "", new Object[] { "", "", "", "", IndicatorStyle.class, AudioOption.class, ImageDetails.class, "", ExtraOption.class, "", "", "", "", "", "", "", "", ProtoDefaultMessage3.class, "" });
                break;
            }
            case 1: {
                this.memoizedIsInitialized_ = (byte)((o != null) ? 1 : 0);
                break;
            }
            case 0: {
                f = this.memoizedIsInitialized_;
                break;
            }
        }
        return f;
    }
}
