/*
 * Protobuf-lite extendable message; its static block builds and registers the shared default
 * instance that dynamicMethod returns or mirrors for the runtime's generic requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ExtendableProtoMessage2 extends GeneratedMessageLite$ExtendableMessage {
    public static final ExtendableProtoMessage2 DEFAULT_INSTANCE;
    public int bitField;
    public PayloadMessage payload;
    public byte memoizedIsInitialized;

    static {
        ExtendableProtoMessage2 protoMessage12 = new ExtendableProtoMessage2();
        protoMessage12.Y = DefaultBitFlags.EMPTY;
        // Case 3 repeats these assignments so new mutable instances start in the same state as
        // this default.
        protoMessage12.memoizedIsInitialized = 2 ;
        Object[] tmp = ProtoDefaults3.EMPTY_ARRAY;
        DEFAULT_INSTANCE = protoMessage12;
        // Registering stores this default in the runtime's per-class table, where it is looked up
        // later.
        GeneratedMessageLite.registerDefaultInstance(ExtendableProtoMessage2.class, protoMessage12);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Ordinals follow protobuf-lite's MethodToInvoke order: get and set the memoized
        // initialized state, build message info, new mutable instance, new builder, get default
        // instance, get parser.
        int ordinal = methodToInvoke.ordinal();
        ExtendableProtoMessage2 protoMessage12 = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null argument records initialized as 1, and null records 0.
                this.memoizedIsInitialized = arg1 == null ? (byte)0 : (byte)1;
                return null;
            case 2:
                return new RawMessageInfo(protoMessage12, "", new Object[]{ "", "" });
            case 3:
                ExtendableProtoMessage2 protoMessage122 = new ExtendableProtoMessage2();
                protoMessage122.Y = DefaultBitFlags.EMPTY;
                protoMessage122.memoizedIsInitialized = 2 ;
                Object[] tmp = ProtoDefaults3.EMPTY_ARRAY;
                return protoMessage122;
            case 4:
                return new ExtendableProtoBuilder(protoMessage12);
            case 5:
                return protoMessage12;
            case 6:
                return GeneratedMessageLite.f(ExtendableProtoMessage2.class);
            default:
                return null;
        }
    }
}
