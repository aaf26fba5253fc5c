/*
 * Message with title and subtitle string fields plus a bit field. When the class loads, it
 * registers a shared default instance whose strings start empty, and dynamicMethod answers
 * requests by ordinal using that instance.
 */
package unnamed;

public final class ScrollCaptureProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScrollCaptureProto DEFAULT_INSTANCE;
    public int bitField;
    public String title;
    public String subtitle;

    static {
        ScrollCaptureProto defaultInstance = new ScrollCaptureProto();
        defaultInstance.title = "";
        defaultInstance.subtitle = "";
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScrollCaptureProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object newMessage = null;
        // Ordinal 2 gives the message info built from the default instance, 3 a fresh instance
        // with empty strings, 4 a builder over the default instance, 5 the default instance
        // itself, and 6 the result of GeneratedMessageLite.f for this class. Any other ordinal
        // returns null.
        switch (method.ordinal()) {
            case 2:
                newMessage = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 3:
                ScrollCaptureProto result = new ScrollCaptureProto();
                result.title = "";
                result.subtitle = "";
                newMessage = result;
                break;
            case 4:
                newMessage = new MessageBuilder6(DEFAULT_INSTANCE);
                break;
            case 5:
                newMessage = DEFAULT_INSTANCE;
                break;
            case 6:
                newMessage = GeneratedMessageLite.f(ScrollCaptureProto.class);
                break;
        }
        return newMessage;
    }
}
