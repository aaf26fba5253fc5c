/*
 * Message type whose shared default instance, with an empty label, is built and registered once in
 * the static initializer; dynamicMethod answers the message runtime's requests by ProtoMethod
 * ordinal.
 */
package unnamed;

public final class AnswerMetadataProto extends ProtoMessage implements ProtoMessageView {
    public static final AnswerMetadataProto DEFAULT_INSTANCE;
    public int bitField;
    public RouteConfig routeConfig;
    public String label;

    static {
        AnswerMetadataProto answerMetadataProto = new AnswerMetadataProto();
        answerMetadataProto.label = "";
        DEFAULT_INSTANCE = answerMetadataProto;
        ProtoMessage.registerDefaultInstance(AnswerMetadataProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                // Ordinal 2 yields the layout description built from the default instance;
                // ordinals 3 to 6 yield a new empty message, a builder, the default instance and
                // the parser, and any other ordinal yields null.
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3: {
                AnswerMetadataProto answerMetadataProto = new AnswerMetadataProto();
                answerMetadataProto.label = "";
                return answerMetadataProto;
            }
            case 4:
                return new AnswerMetadataProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.parserFor(AnswerMetadataProto.class);
            default:
                return null;
        }
    }
}
