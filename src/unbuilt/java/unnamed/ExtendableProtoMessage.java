/*
 * Extendable protobuf-lite message with one nested field, a presence bit field and a memoized
 * initialization byte. The static block builds and registers the default instance with the shared
 * empty extension set. dynamicMethod answers the runtime by ordinal, including reading the
 * memoized byte in case 0 and setting it in case 1. Instances start with that byte at 2, and case
 * 1 replaces it with 0 or 1.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ExtendableProtoMessage extends GeneratedMessageLite$ExtendableMessage {
    public static final ExtendableProtoMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public NestedMessage nested_;
    public byte memoizedIsInitialized;

    static {
        ExtendableProtoMessage extendableProtoMessage = new ExtendableProtoMessage();
        extendableProtoMessage.extensions = ExtensionSetHolder.EMPTY_SET;
        // Starts at 2, a value that case 1 never writes, since that case stores only 0 or 1.
        extendableProtoMessage.memoizedIsInitialized = 2;
        Object[] objArr = ProtoDefaults3.DEFAULT_ARRAY;
        DEFAULT_INSTANCE = extendableProtoMessage;
        GeneratedMessageLite.registerDefaultInstance(ExtendableProtoMessage.class, extendableProtoMessage);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Returns the memoized byte boxed as a Byte, for example 2 on a fresh instance.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 1 for a non-null obj and 0 for null; the return value is null in both
                // cases.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3: {
                // Repeats the static block's setup, so each new instance starts with the empty
                // extension set and a memoized byte of 2.
                ExtendableProtoMessage extendableProtoMessage = new ExtendableProtoMessage();
                extendableProtoMessage.extensions = ExtensionSetHolder.EMPTY_SET;
                extendableProtoMessage.memoizedIsInitialized = 2;
                Object[] objArr = ProtoDefaults3.DEFAULT_ARRAY;
                return extendableProtoMessage;
            }
            case 4:
                return new ExtendableProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ExtendableProtoMessage.class);
            default:
                return null;
        }
    }
}
