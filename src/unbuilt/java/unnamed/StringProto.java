/*
 * A protobuf-lite message with an int version and a string value. Its default instance, with an
 * empty value and version 0, is registered at class load. dynamicMethod maps MethodToInvoke
 * ordinals 2 to a RawMessageInfo over the default, 3 to a new instance, 4 to a MessageBuilder6, 5
 * to the default itself and 6 to the result of GeneratedMessageLite.f; any other ordinal returns
 * null.
 */
package unnamed;

public final class StringProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringProto DEFAULT_INSTANCE;
    public int version;
    public String value;
    
    static {
        StringProto instance = new StringProto();
        instance.value = "";
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StringProto.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int methodNum = method.ordinal();
        if (methodNum == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "" });
        }
        if (methodNum == 3) {
            StringProto instance = new StringProto();
            instance.value = "";
            return instance;
        }
        if (methodNum == 4) {
            return new MessageBuilder6(DEFAULT_INSTANCE);
        }
        if (methodNum == 5) {
            return DEFAULT_INSTANCE;
        }
        if (methodNum == 6) {
            return GeneratedMessageLite.f(StringProto.class);
        }
        return null;
    }
}
