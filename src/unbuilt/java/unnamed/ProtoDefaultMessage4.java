/*
 * Lite protobuf message with two boolean fields. Its single default instance is registered with
 * GeneratedMessageLite when the class loads.
 */
package unnamed;

public final class ProtoDefaultMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoDefaultMessage4 defaultInstance;
    public boolean isEnabled;
    public boolean isVisible;

    @Override
    public final Object c(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ProtoDefaultMessage4();
            case 4:
                return new MessageDefaultFactory(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.f(ProtoDefaultMessage4.class);
            default:
                return null;
        }
    }

    static {
        // The instance is stored in defaultInstance before it is registered under this class.
        ProtoDefaultMessage4 messageLite = new ProtoDefaultMessage4();
        defaultInstance = messageLite;
        GeneratedMessageLite.u(ProtoDefaultMessage4.class, messageLite);
    }
}
