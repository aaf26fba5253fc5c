/*
 * Protobuf-lite message with a name string and a data detail, plus a bit field that tracks which
 * are set. Its static block builds and registers the default instance, and dynamicMethod returns
 * schema info, new instances, builders, the default or the parser by ordinal, and null for any
 * other ordinal.
 */
package unnamed;

public final class NamedProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedProtoMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public AnyDetail data_;
    public String name_;

    static {
        NamedProtoMessage namedProtoMessage = new NamedProtoMessage();
        namedProtoMessage.data_ = AnyDetail.EMPTY;
        // Both fields get non-null values here and again in case 3, so a new instance matches the
        // default before parsing.
        namedProtoMessage.name_ = "";
        DEFAULT_INSTANCE = namedProtoMessage;
        GeneratedMessageLite.registerDefaultInstance(NamedProtoMessage.class, namedProtoMessage);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                NamedProtoMessage generatedProtoMessage2 = new NamedProtoMessage();
                generatedProtoMessage2.data_ = AnyDetail.EMPTY;
                generatedProtoMessage2.name_ = "";
                return generatedProtoMessage2;
            case 4:
                return new MessageBuilder4(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(NamedProtoMessage.class);
            default:
                return null;
        }
    }
}
