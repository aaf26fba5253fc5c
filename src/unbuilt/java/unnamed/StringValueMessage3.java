package unnamed;

public final class StringValueMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static {
        StringValueMessage3 messageLite = new StringValueMessage3();
        DEFAULT_INSTANCE = messageLite;
        messageLite.value = "";
        int[] iArr = EmptyDetails.VALUES;
        GeneratedMessageLite.u(StringValueMessage3.class, messageLite);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                StringValueMessage3 messageLite = new StringValueMessage3();
                messageLite.value = "";
                int[] iArr = EmptyDetails.VALUES;
                return messageLite;
            }
            case NEW_BUILDER:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return GeneratedMessageLite.f(StringValueMessage3.class);
            default:
                return null;
        }
    }

    public int bitField0;

    public String value = "";

    public static final StringValueMessage3 DEFAULT_INSTANCE;

}
