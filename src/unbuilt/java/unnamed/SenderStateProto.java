/*
 * Message type with a presence bit field and an int state value. PARSER is what dib.m returns for
 * the SenderState default instance, this type's default instance, number 314605390 and kind
 * MESSAGE.
 */
package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class SenderStateProto extends dib implements c2h {
    public static final SenderStateProto DEFAULT_INSTANCE = new SenderStateProto();
    public static final bib PARSER;
    public int bitField0_;
    public int stateValue_;

    static {
        // Registers DEFAULT_INSTANCE with dib for this class before PARSER is built from it.
        dib.u(SenderStateProto.class, DEFAULT_INSTANCE);
        PARSER =
                dib.m(
                        SenderStateOuterClass$SenderState.getDefaultInstance(),
                        DEFAULT_INSTANCE,
                        DEFAULT_INSTANCE,
                        null,
                        314605390,
                        hov.MESSAGE,
                        SenderStateProto.class);
    }

    @Override
    public final Object c(
            cib methodToInvoke, Object arg0, Object arg1) {
        // Dispatches on the ordinal of methodToInvoke. Ordinal 2 gives a t6m over the default
        // instance, 3 a new empty message, 4 a SenderStateBuilder, 5 the shared default and 6 the
        // result of dib.f for this class. Any other ordinal yields null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new t6m(
                        DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SenderStateProto();
            case 4:
                return new SenderStateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(SenderStateProto.class);
            default:
                return null;
        }
    }
}
