/*
 * Lite protobuf message with a status byte and a value list. The static initializer builds the
 * default instance, with status 2 and an empty list, and registers it with dib. The method c
 * dispatches on the ordinal of the requested operation.
 */
package unnamed;

public final class ProtoMessage22 extends dib implements c2h
{
    public static final ProtoMessage22 DEFAULT_INSTANCE;
    public byte status;
    public ItemList4 value;
    
    static {
        (DEFAULT_INSTANCE = new ProtoMessage22()).status = 2;
        DEFAULT_INSTANCE.value = ProtoDefaults3.EMPTY;
        dib.u(ProtoMessage22.class, ProtoMessage22.DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object c(final cib methodToInvoke, final Object o, final Object o2) {
        // Ordinal 0 returns the status byte. Ordinal 1 sets it to 1 when o is non-null and to 0
        // otherwise. Ordinal 2 returns schema info. Ordinal 3 returns a new instance set up like
        // the default. Ordinal 4 returns a builder. Ordinal 5 returns the default instance.
        // Ordinal 6 returns dib.f for this class. Any other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return dib.f(ProtoMessage22.class);
            }
            case 5: {
                return ProtoMessage22.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder6(ProtoMessage22.DEFAULT_INSTANCE);
            }
            case 3: {
                final ProtoMessage22 message = new ProtoMessage22();
                // A new instance starts with the same status and empty list as the default
                // instance.
                message.status = 2;
                message.value = ProtoDefaults3.EMPTY;
                return message;
            }
            case 2: {
                return new t6m(ProtoMessage22.DEFAULT_INSTANCE, "", new Object[] { "", SettingsEntry.class });
            }
            case 1: {
                this.status = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.status;
            }
        }
    }
}
