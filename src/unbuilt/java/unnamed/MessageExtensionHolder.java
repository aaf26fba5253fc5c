package unnamed;

public final class MessageExtensionHolder extends ProtoLiteMessage implements ProtoLiteMessageView {
    public static final MessageExtensionHolder DEFAULT_INSTANCE;
    public static final LiteExtension EXTENSION;

    static {
        MessageExtensionHolder messageExtensionHolder = new MessageExtensionHolder();
        DEFAULT_INSTANCE = messageExtensionHolder;
        ProtoLiteMessage.registerDefaultInstance(MessageExtensionHolder.class, messageExtensionHolder);
        ContainingMessage containingMessage = ContainingMessage.DEFAULT_INSTANCE;
        ExtensionValueMessage extensionValueMessage = ExtensionValueMessage.DEFAULT_INSTANCE;
        EXTENSION = ProtoLiteMessage.newSingularExtension(containingMessage, extensionValueMessage, extensionValueMessage, null, 336074812, WireFieldType.MESSAGE, ExtensionValueMessage.class);
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod, Object obj, Object obj2) {
        switch (messageMethod.ordinal()) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "\u0004\u0000", new Object[0]);
            case 3:
                return new MessageExtensionHolder();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoLiteMessage.parserFor(MessageExtensionHolder.class);
            default:
                return null;
        }
    }
}
