package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class CredentialProto extends GeneratedMessageLite$ExtendableMessage {
    public static final CredentialProto DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;

    static {
        CredentialProto credentialProto = new CredentialProto();
        credentialProto.Y = DefaultInstance.EMPTY;
        credentialProto.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = credentialProto;
        GeneratedMessageLite.u(CredentialProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(MethodToInvoke methodToInvoke, Object object0, Object object1) {
        switch(methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(object0 != null ? 1 : 0);
                return null;
            }
            case 2: {
                return new RawMessageInfo(CredentialProto.DEFAULT_INSTANCE, "\u0001\0", new Object[0]);
            }
            case 3: {
                CredentialProto credentialProto = new CredentialProto();
                credentialProto.Y = DefaultInstance.EMPTY;
                credentialProto.memoizedIsInitialized = 2;
                return credentialProto;
            }
            case 4: {
                return new ExtendableProtoBuilder(CredentialProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return CredentialProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.f(CredentialProto.class);
            }
            default: {
                return null;
            }
        }
    }
}
