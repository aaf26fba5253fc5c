/*
 * Message class whose c method dispatches generic operations by the ordinal of its method
 * argument. A static default instance, marked with memoized flag 2, is registered with dib and
 * used to build messageInfo. Ordinals 0 and 1 read and set the memoized initialization byte, 2
 * returns a t6m built from the default instance, 3 a fresh instance, 4 a wrapper around the
 * default, 5 the default itself and 6 the result of dib.f; any other ordinal returns null.
 */
package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class SenderState extends dib implements c2h {
    public static final SenderState defaultInstance;
    public static final bib messageInfo;
    public int bitField0;
    public ProtoString senderInfo;
    public int state;
    public boolean isActive;
    public int sequence;
    public AccountInfoProto identity;
    public int version;
    public byte memoizedIsInitialized;

    static {
        defaultInstance = new SenderState();
        defaultInstance.memoizedIsInitialized = (byte) 2;
        dib.u(SenderState.class, defaultInstance);
        messageInfo = dib.m(SenderStateOuterClass$SenderState.getDefaultInstance(), defaultInstance, defaultInstance, null, 194116769, hov.MESSAGE, SenderState.class);
    }

    @Override
    public final Object c(cib method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null arg0 stores 1 and a null one stores 0.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return new t6m(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            case 3: {
                SenderState senderState = new SenderState();
                // New instances start with the same flag value 2 as the default instance.
                senderState.memoizedIsInitialized = (byte) 2;
                return senderState;
            }
            case 4:
                return new MessageWrapper7(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return dib.f(SenderState.class);
            default:
                return null;
        }
    }
}
