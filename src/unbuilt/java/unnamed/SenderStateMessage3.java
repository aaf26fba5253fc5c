/*
 * Message type whose single method c answers requests chosen by the ordinal of a cib value. It
 * reads or sets the memoized byte, describes the fields, creates or wraps instances, or returns
 * the shared default. The static block builds that default once and registers it with dib before
 * any instance request can return it.
 */
package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class SenderStateMessage3 extends dib implements c2h {
    public static final SenderStateMessage3 DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Every instance built here starts with ImmutableBytesMap.EMPTY rather than null.
     */
    public ImmutableBytesMap defaultValue;
    public SenderStateOuterClass$SenderState senderState;
    public byte memoizedIsInitialized;

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        byte memoize;
        // Ordinals 0 to 6 each have a case; any other ordinal returns null.
        int ordinal = method.ordinal();
        SenderStateMessage3 defaultInstance = SenderStateMessage3.DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                // Stores 1 when arg1 is non-null and 0 otherwise, then returns null.
                if (arg1 == null) {
                    memoize = 0;
                } else {
                    memoize = 1;
                }
                memoizedIsInitialized = memoize;
                return null;
            case 2:
                // Builds a t6m around the default instance, with a field entry from
                // FieldInfoFactory over hov.STRING, hov.BYTES and AnyDetail.EMPTY.
                return new t6m(
                        defaultInstance,
                        "",
                        new Object[]{
                                "",
                                "",
                                FieldInfoFactory.create(hov.STRING, "", hov.BYTES, AnyDetail.EMPTY),
                                ""
                        });
            case 3:
                // Produces a fresh instance in the same starting state as the default, not a copy
                // of it.
                SenderStateMessage3 instance = new SenderStateMessage3();
                instance.defaultValue = ImmutableBytesMap.EMPTY;
                instance.memoizedIsInitialized = 2;
                return instance;
            case 4:
                return new MessageWrapper4(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Hands the class itself to dib.f and returns whatever that gives.
                return dib.f(SenderStateMessage3.class);
            default:
                return null;
        }
    }

    static {
        // The instance is fully set up before it is assigned and registered, so dib.u never sees
        // it half-built.
        SenderStateMessage3 instance = new SenderStateMessage3();
        instance.defaultValue = ImmutableBytesMap.EMPTY;
        instance.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = instance;
        dib.u(SenderStateMessage3.class, DEFAULT_INSTANCE);
    }
}
