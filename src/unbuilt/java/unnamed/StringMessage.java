/*
 * Lite protobuf message with a single string field, text, which starts non-null in both the shared
 * default instance and fresh instances. newBuilder gets its builder by asking dynamicMethod for
 * NEW_BUILDER and casting the result.
 */
package unnamed;

public final class StringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringMessage DEFAULT_INSTANCE;

    public String text;

    public static StringMessageBuilder newBuilder() {
        return (StringMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        // Dispatches on the request's ordinal, so it depends on the constant order of
        // MethodToInvoke. Ordinal 2 gives message info, 3 a new instance, 4 a builder over the
        // default instance, 5 the default instance, and 6 the result of GeneratedMessageLite.f.
        // Any other ordinal gives null.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return GeneratedMessageLite.f(StringMessage.class);
            }
            case 5: {
                return StringMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new StringMessageBuilder(StringMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                final StringMessage defaultInstance = new StringMessage();
                defaultInstance.text = "";
                return defaultInstance;
            }
            case 2: {
                return new RawMessageInfo(StringMessage.DEFAULT_INSTANCE, "", new Object[] { "" });
            }
        }
    }

    static {
        (DEFAULT_INSTANCE = new StringMessage()).text = "";
        registerDefaultInstance(StringMessage.class, StringMessage.DEFAULT_INSTANCE);
    }
}
