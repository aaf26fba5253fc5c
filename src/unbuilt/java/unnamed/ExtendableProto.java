package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ExtendableProto extends GeneratedMessageLite$ExtendableMessage {
    public static final ExtendableProto DEFAULT_INSTANCE;
    public byte memoizedInitialized;

    static {
        ExtendableProto extendableProto = new ExtendableProto();
        extendableProto.Y = wea.d;
        extendableProto.memoizedInitialized = 2;
        DEFAULT_INSTANCE = extendableProto;
        dib.u(ExtendableProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal == 1) {
            this.memoizedInitialized = (byte) (obj == null ? 0 : 1);
            return null;
        } else if (ordinal != 2) {
            if (ordinal == 3) {
                ExtendableProto extendableProto = new ExtendableProto();
                extendableProto.Y = wea.d;
                extendableProto.memoizedInitialized = 2;
                return extendableProto;
            }
            if (ordinal == 4) {
                return new zhb(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return dib.f(ExtendableProto.class);
            }
            return DEFAULT_INSTANCE;
        } else {
            return new t6m(DEFAULT_INSTANCE, "\u0004\u0000", new Object[0]);
        }
    }
}
