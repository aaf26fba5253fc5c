/*
 * Protobuf-lite extendable message with count, flags, timeout, payload and mode fields; its
 * dispatch method c answers the runtime according to the ordinal of its cib argument.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class RequestMessage extends GeneratedMessageLite$ExtendableMessage {
    public static final RequestMessage DEFAULT_INSTANCE;
    public int count_;
    public int flags_;
    public int timeout_;
    public ProtoRequestMessage payload_;
    public int mode_;
    public byte memoizedIsInitialized;

    @Override
    public final Object c(cib methodToInvoke, Object arg0, Object arg1) {
        // Ordinal 0 returns the cached initialization byte, and 1 sets that byte to 1 for non-null
        // arg0 or 0 for null. 2 returns a t6m built from the default instance, 3 a fresh message,
        // 4 a builder, 5 the shared default and 6 the dib.f result; any other ordinal returns
        // null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", RequestEnumType.VERIFIER});
            case 3: {
                RequestMessage message = new RequestMessage();
                message.Y = wea.d;
                message.memoizedIsInitialized = 2;
                return message;
            }
            case 4:
                return new RequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(RequestMessage.class);
            default:
                return null;
        }
    }

    static {
        // The default instance is built once here and registered with dib.u, and cases 2, 4 and 5
        // then reuse it.
        RequestMessage defaultInstance = new RequestMessage();
        defaultInstance.Y = wea.d;
        defaultInstance.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(RequestMessage.class, DEFAULT_INSTANCE);
    }
}
