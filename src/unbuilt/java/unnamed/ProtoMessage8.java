/*
 * Lite protobuf extendable message with a config message, a count and a presence bitField. A
 * single DEFAULT_INSTANCE is created at class load with Y set to DefaultBitFlags.EMPTY and
 * registered through dib.u. Method c answers the runtime's requests, chosen by the ordinal of the
 * cib argument.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ProtoMessage8 extends GeneratedMessageLite$ExtendableMessage {
    public static final ProtoMessage8 DEFAULT_INSTANCE;
    public int bitField;
    public GeneratedMessage4 config_;
    public int count_;
    public byte memoizedIsInitialized;

    static {
        ProtoMessage8 protoMessage8 = new ProtoMessage8();
        protoMessage8.Y = DefaultBitFlags.EMPTY;
        protoMessage8.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = protoMessage8;
        dib.u(ProtoMessage8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        ProtoMessage8 defaultInstance = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                // Ordinal 0 returns the cached initialization byte, which starts at 2 for new
                // instances.
                result = this.memoizedIsInitialized;
                break;
            case 1:
                // Ordinal 1 stores 1 when the argument is non-null and 0 when it is null.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                break;
            case 2:
                // Ordinal 2 builds a t6m from the default instance with ProtoMessage8Verifier
                // among its objects.
                result = new t6m(defaultInstance, "", new Object[]{"", "", "", ProtoMessage8Verifier.INSTANCE});
                break;
            // Ordinal 3 makes a new instance set up the same way as the default one.
            case 3: {
                ProtoMessage8 protoMessage8 = new ProtoMessage8();
                result = protoMessage8;
                protoMessage8.Y = DefaultBitFlags.EMPTY;
                protoMessage8.memoizedIsInitialized = 2;
                break;
            }
            case 4:
                // Ordinals 4, 5 and 6 return a new builder, the shared default instance and dib.f
                // for this class.
                result = new ProtoMessage8Builder(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = dib.f(ProtoMessage8.class);
                break;
            // Any other ordinal returns null.
            default:
                break;
        }
        return result;
    }
}
