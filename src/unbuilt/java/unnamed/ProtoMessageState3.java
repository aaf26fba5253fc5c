/*
 * Generated-style message with a payload object and its case number, a mode and a bit field. The
 * static initializer creates the single default instance once and registers it with dib.u. c
 * answers the runtime's requests by the ordinal of the method it is asked for.
 */
package unnamed;

public final class ProtoMessageState3 extends dib implements c2h {
    public static final ProtoMessageState3 DEFAULT_INSTANCE;
    public Object payload_;
    public int payloadCase_;
    public int bitField0_;
    public int mode_;

    static {
        ProtoMessageState3 protoMessageState3 = new ProtoMessageState3();
        // Case 0 means no payload is set, both in the default instance and in new instances.
        protoMessageState3.payloadCase_ = 0;
        DEFAULT_INSTANCE = protoMessageState3;
        dib.u(ProtoMessageState3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        // Ordinal 2 returns schema info that lists the mode verifier and the payload message
        // classes; 3 returns a new empty message; 4 a builder on the default instance; 5 the
        // default instance; 6 the result of dib.f; any other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ModeVerifier.INSTANCE, PayloadEntry.class, ProtoMessage25.class, ProtoMessage23.class, ValueProto.class, PayloadDetails.class, PayloadMetadata.class});
            case 3:
                ProtoMessageState3 protoMessageState3 = new ProtoMessageState3();
                protoMessageState3.payloadCase_ = 0;
                return protoMessageState3;
            case 4:
                return new ProtoMessageState3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(ProtoMessageState3.class);
            default:
                return null;
        }
    }
}
