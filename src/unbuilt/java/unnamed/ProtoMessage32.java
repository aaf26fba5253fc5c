/*
 * Holds details, flags, name, timestamp and settings fields, and passes its static
 * DEFAULT_INSTANCE to dib.u. Its c method dispatches on the cib ordinal and returns one of the
 * following: the memoized byte, a t6m built from fixed arguments, a fresh instance, a
 * ProtoMessage32Builder, the default instance, or the result of dib.f.
 */
package unnamed;

public final class ProtoMessage32 extends dib implements c2h {
    public static final ProtoMessage32 DEFAULT_INSTANCE;
    public ProtoRequestMessage details;
    public int flags;
    public String name;
    public TimestampMessage timestamp;
    public ProtoMessageState settings;
    public byte memoizedIsInitialized;

    static
    {
        ProtoMessage32 defaultInstance = new ProtoMessage32();
        // Every new instance, whether this default or one built by case 3, starts with
        // memoizedIsInitialized at 2 and an empty name.
        defaultInstance.memoizedIsInitialized = 2;
        defaultInstance.name = "";
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(ProtoMessage32.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object object1, Object object2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                // Case 1 overwrites the byte with 1 when object1 is non-null and with 0 when it is
                // null; case 0 then reports that value.
                this.memoizedIsInitialized = (byte) (object1 == null ? 0 : 1);
                return null;
            case 2: {
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                ProtoMessage32 instance = new ProtoMessage32();
                instance.memoizedIsInitialized = 2;
                instance.name = "";
                return instance;
            }
            case 4: {
                return new ProtoMessage32Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                result = dib.f(ProtoMessage32.class);
                return result;
            }
            // Ordinals above 6 yield null.
            default:
                return result;
        }
    }
}
