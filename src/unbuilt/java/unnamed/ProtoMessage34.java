/*
 * Message type holding two nested messages and a memoized initialization byte. Its c method
 * dispatches on the cib ordinal, and its static block also builds PARSER from the default instance
 * of ProtoDefaultMessage2 and this type's default.
 */
package unnamed;

public final class ProtoMessage34 extends dib implements c2h {
    public static final ProtoMessage34 DEFAULT_INSTANCE;
    public static final bib PARSER;
    public int bitField0_;
    public ProtoMessageState2 nestedMessage;
    public ExtendableProto innerConfig;
    /**
     * Starts at 2 in every instance created here. Ordinal 1 overwrites it with 1 for a non-null
     * object and 0 for null, and ordinal 0 returns it boxed.
     */
    public byte memoizedIsInitialized;

    static {
        ProtoMessage34 protoChoiceUiModel = new ProtoMessage34();
        protoChoiceUiModel.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = protoChoiceUiModel;
        dib.u(ProtoMessage34.class, protoChoiceUiModel);
        // Runs after DEFAULT_INSTANCE is set, and the new default is passed as two of the
        // arguments.
        PARSER = dib.m(ProtoDefaultMessage2.getDefaultInstance(), protoChoiceUiModel, protoChoiceUiModel, null, 524000078, hov.MESSAGE, ProtoMessage34.class);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        ProtoMessage34 protoChoiceUiModel;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
            return null;
        } else if (ordinal == 2) {
            return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else {
            // Only ordinal 3 reaches the final return, carrying a fresh instance whose byte is set
            // to 2.
            if (ordinal == 3) {
                protoChoiceUiModel = new ProtoMessage34();
                protoChoiceUiModel.memoizedIsInitialized = 2;
            } else if (ordinal != 4) {
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                return ordinal != 6 ? null : dib.f(ProtoMessage34.class);
            } else {
                return new ListBuilder2(DEFAULT_INSTANCE);
            }
        }
        return protoChoiceUiModel;
    }
}
