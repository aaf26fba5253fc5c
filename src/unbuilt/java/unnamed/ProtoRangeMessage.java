/*
 * Protobuf-lite message with extensions that holds min and max doubles and a flags word. Its c
 * method answers the runtime's requests by the ordinal of the operation. The static block builds
 * the shared default instance and registers it through u.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ProtoRangeMessage
        extends GeneratedMessageLite$ExtendableMessage {
    public double minValue;
    public double maxValue;
    /**
     * Fresh instances start at 2, and case 1 sets it to 1 or 0.
     */
    public byte memoizedIsInitialized;
    public int flags;

    @Override
    public final Object c(cib methodToInvoke, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // A non-null arg0 records the message as initialized (1), and a null one as not
                // (0).
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                };
                // Case 2 gives the runtime the message layout, built against DEFAULT_INSTANCE.
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            case 3:
                // Case 3 builds a new blank instance set up the same way as the default.
                ProtoRangeMessage instance = new ProtoRangeMessage();
                instance.extensions = DefaultBitFlags.EMPTY;
                instance.memoizedIsInitialized = 2;
                return instance;
            case 4:
                return new ClientInfoNanoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return f(ProtoRangeMessage.class);
            default:
                // Any other ordinal gets null.
                return null;
        }
    }

    public static final ProtoRangeMessage DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is fully set up before u registers it, so every request that returns it
        // sees the finished default.
        ProtoRangeMessage instance = new ProtoRangeMessage();
        instance.extensions = DefaultBitFlags.EMPTY;
        instance.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = instance;
        u(ProtoRangeMessage.class, DEFAULT_INSTANCE);
    }
}
