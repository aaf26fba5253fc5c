/*
 * Defines a small message with an offset, a level, a bit field and a value_ field typed as Object,
 * plus a shared default instance passed to dib.u. Its c method dispatches on the same ordinals as
 * ArticleDocument, returning a SettingsProtoB for ordinal 4, the default instance for 5 and null
 * for unhandled ordinals.
 */
package unnamed;

public final class ProtoOptions2 extends dib implements c2h {
    public static final ProtoOptions2 DEFAULT_INSTANCE;
    public int bitField0_;
    public int offset_;
    public Object value_;
    public int level_;

    static {
        ProtoOptions2 otpProto = new ProtoOptions2();
        otpProto.offset_ = 0;
        // level_ defaults to 1, not 0, both here and in new instances built for ordinal 3; the two
        // places must stay in step.
        otpProto.level_ = 1;
        DEFAULT_INSTANCE = otpProto;
        dib.u(ProtoOptions2.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests, selected by the ordinal of the requested operation.
    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        ProtoOptions2 instance = ProtoOptions2.DEFAULT_INSTANCE;
        Object newMessageInfo = instance;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        newMessageInfo = ordinal != 6 ? null : dib.f(ProtoOptions2.class);
                    }
                } else {
                    newMessageInfo = new SettingsProtoB(instance);
                }
            } else {
                instance = new ProtoOptions2();
                newMessageInfo = instance;
                instance.offset_ = 0;
                // value_ is left null on a new instance, as it is on the default instance.
                instance.level_ = 1;
            }
        } else {
            // Ordinal 2 hands t6m the default instance and an array naming TextMessage2,
            // OptionsPayload and OptionsExtension.
            Object[] objArr = {"", "", "", TextMessage2.class, "", OptionsPayload.class, OptionsExtension.class};
            newMessageInfo = new t6m(instance, "", objArr);
        }
        return newMessageInfo;
    }
}
