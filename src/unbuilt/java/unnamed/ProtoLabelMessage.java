/*
 * Message type with a flag, a count and two strings. Its c method answers requests keyed by the
 * ordinal of its cib argument with a schema holder, fresh instances, a builder, the shared default
 * or the result of dib.f.
 */
package unnamed;

public final class ProtoLabelMessage extends dib implements c2h {
    public static final ProtoLabelMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean enabled;
    public int count;
    public String label;
    public String summary;

    static {
        // Strings start as empty rather than null, both in the shared default and in each fresh
        // copy made for ordinal 3.
        ProtoLabelMessage protoCheckReviewUiModel = new ProtoLabelMessage();
        protoCheckReviewUiModel.label = "";
        protoCheckReviewUiModel.summary = "";
        DEFAULT_INSTANCE = protoCheckReviewUiModel;
        dib.u(ProtoLabelMessage.class, protoCheckReviewUiModel);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        // Ordinals 0, 1 and any above 6 return null. For example, ordinal 5 returns
        // DEFAULT_INSTANCE itself, while ordinal 3 returns a new object on every call.
        if (ordinal != 2) {
            if (ordinal == 3) {
                ProtoLabelMessage protoCheckReviewUiModel = new ProtoLabelMessage();
                protoCheckReviewUiModel.label = "";
                protoCheckReviewUiModel.summary = "";
                return protoCheckReviewUiModel;
            } else if (ordinal != 4) {
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                return ordinal != 6 ? null : dib.f(ProtoLabelMessage.class);
            } else {
                return new IntListBuilder(DEFAULT_INSTANCE);
            }
        } else {
            return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
    }
}
