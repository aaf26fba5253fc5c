/*
 * A message type with public fields. Its c method switches on the ordinal of a cib value and
 * returns a t6m descriptor, a new instance, a DelegatingViewHolder around the default, the shared
 * DEFAULT_INSTANCE, or the result of dib.f. The static initializer builds DEFAULT_INSTANCE once
 * and passes it to dib.u, so the default exists before any c call can return it.
 */
package unnamed;

public final class ProtoMessageOne extends dib implements c2h {
    public Object payload;
    public long timestamp;
    public String name;
    public int status;
    public int bitField;
    public ProtoStringMessage nested;
    public SettingsProtoMessage6 metadata;
    public static final ProtoMessageOne DEFAULT_INSTANCE;

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        // Only ordinals 2 to 6 are handled; ordinals 0, 1 and anything above 6 fall to default and
        // return null.
        switch (method.ordinal()) {
            case 2:
                // The t6m is built from the default instance, an empty string, and an array that
                // mixes empty strings with the message classes this type refers to.
                return new t6m(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "", "", "", "",
                            FlagsMessage.class, ProtoMessage27.class, "", "",
                            ProtoMessage26.class, ProtoMessage29.class,
                            ProtoMessage30.class, RequestMessage4.class,
                            ProtoMessage32.class, ProtoMessage33.class,
                            ProtoMessage34.class, "", ProtoMessage35.class
                        });
            case 3:
                // A fresh instance gets the same values as the default: status 0 and an empty, not
                // null, name.
                ProtoMessageOne instance = new ProtoMessageOne();
                instance.status = 0;
                instance.name = "";
                int[] emptyArray = EmptyDetails.EMPTY_ARRAY;
                return instance;
            case 4:
                return new DelegatingViewHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(ProtoMessageOne.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessageOne instance = new ProtoMessageOne();
        instance.status = 0;
        instance.name = "";
        int[] emptyArray = EmptyDetails.EMPTY_ARRAY;
        DEFAULT_INSTANCE = instance;
        dib.u(ProtoMessageOne.class, DEFAULT_INSTANCE);
    }
}
