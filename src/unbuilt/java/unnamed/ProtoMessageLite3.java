/*
 * Protobuf-lite message with a bit field and one AnyDetail value; its shared default instance is
 * created and registered when the class loads. dynamicMethod answers by ordinal: 2 returns message
 * info, 3 a fresh instance, 4 a builder over the default, 5 the default itself, 6 what
 * GeneratedMessageLite.f gives for this class, and any other ordinal null.
 */
package unnamed;

public final class ProtoMessageLite3 extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    public static final ProtoMessageLite3 DEFAULT_INSTANCE;
    public int bitField0_;
    public AnyDetail value_;

    static {
        ProtoMessageLite3 defaultInstance = new ProtoMessageLite3();
        // value_ starts as AnyDetail.EMPTY rather than null, both here and in each fresh instance
        // made by case 3.
        defaultInstance.value_ = AnyDetail.EMPTY;
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return GeneratedMessageLite.f(ProtoMessageLite3.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                ProtoMessageLite3 protoMessageLite3 = new ProtoMessageLite3();
                protoMessageLite3.value_ = AnyDetail.EMPTY;
                return protoMessageLite3;
            }
            // Case 2 has no body and falls out of the switch, so it returns a RawMessageInfo over
            // the default instance.
            case 2: 
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

}
