/*
 * Protobuf-lite extendable message with no declared fields; the static block builds the default
 * instance with empty flags and registers it with the runtime. The c method answers the runtime's
 * requests by the ordinal of the requested operation: get or set the memoized initialized flag,
 * message info, a new instance, a builder, the default instance and the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class CapabilityMessage extends GeneratedMessageLite$ExtendableMessage {
    public static final CapabilityMessage DEFAULT_INSTANCE;

    static {
        CapabilityMessage capabilityMessage = new CapabilityMessage();
        capabilityMessage.Y = DefaultBitFlags.EMPTY;
        // Value 2 means the initialized state is not yet known; case 1 later replaces it with 1 or
        // 0.
        capabilityMessage.memoizedIsInitialized = (byte) 2;
        DEFAULT_INSTANCE = capabilityMessage;
        GeneratedMessageLite.u(CapabilityMessage.class, DEFAULT_INSTANCE);
    }

    public byte memoizedIsInitialized;

    @Override
    public final Object c(MethodToInvoke o, Object arg1, Object arg2) {
        Object instanceOf;
        byte byteValue;
        switch (o.ordinal()) {
            case 0:
                // Ordinal 0 returns the memoized flag, boxed as a Byte.
                instanceOf = memoizedIsInitialized;
                break;
            case 1:
                // Ordinal 1 stores 1 for a non-null argument and 0 for null.
                if (arg1 == null) {
                    byteValue = 0;
                } else {
                    byteValue = 1;
                }
                this.memoizedIsInitialized = byteValue;
                instanceOf = null;
                break;
            case 2:
                // Message info carries no field objects, matching a message with no declared
                // fields.
                instanceOf = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
                break;
            case 3:
                {
                    // A new instance gets the same empty flags and unknown initialized state as
                    // the default one.
                    CapabilityMessage capabilityMessage = new CapabilityMessage();
                    capabilityMessage.Y = DefaultBitFlags.EMPTY;
                    capabilityMessage.memoizedIsInitialized = 2;
                    instanceOf = capabilityMessage;
                    break;
                }
            case 4:
                instanceOf = new ExtendableProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                instanceOf = DEFAULT_INSTANCE;
                break;
            case 6:
                // Ordinal 6 returns what GeneratedMessageLite.f yields for this class.
                instanceOf = GeneratedMessageLite.f(CapabilityMessage.class);
                break;
            default:
                instanceOf = null;
                break;
        }
        return instanceOf;
    }
}
