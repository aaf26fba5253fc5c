/*
 * Lite protobuf message with a bit field and a state field, whose dynamicMethod answers the
 * runtime by returning the shared default instance, message info, a new instance, a builder or a
 * parser.
 */
package unnamed;

public final class ProtoMessage25 extends GeneratedMessageLite implements c2h {
    /**
     * Created once in the static block and reused for every default, info and builder request.
     */
    public static final ProtoMessage25 DEFAULT_INSTANCE;
    public int bitField0_;
    public int state_;

    static {
        ProtoMessage25 defaultInstance = new ProtoMessage25();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.u(ProtoMessage25.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke op, Object arg1, Object arg2) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser.
        int ordinal = op.ordinal();
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValidStateFilter.INSTANCE});
        }
        if (ordinal == 3) {
            return new ProtoMessage25();
        }
        if (ordinal == 4) {
            return new ProtoMessageWrapper3(DEFAULT_INSTANCE);
        }
        if (ordinal == 6) {
            return GeneratedMessageLite.f(ProtoMessage25.class);
        }
        // Ordinals not handled above, such as 0 and 1, yield null.
        return null;
    }
}
