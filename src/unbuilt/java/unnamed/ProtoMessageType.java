package unnamed;

public final class ProtoMessageType extends LiteMessage implements LiteMessageOrBuilder {
    public static final ProtoMessageType DEFAULT_INSTANCE = new ProtoMessageType();
    public static final ExtensionDescriptor EXTENSION;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageType.class, DEFAULT_INSTANCE);
        ContainerMessage containerDefault = ContainerMessage.DEFAULT_INSTANCE;
        ExtensionMessage extensionDefault = ExtensionMessage.DEFAULT_INSTANCE;
        EXTENSION = LiteMessage.newSingularExtension(containerDefault, extensionDefault, extensionDefault, null, 4368298, FieldKind.MESSAGE, ExtensionMessage.class);
    }

    @Override
    public final Object dynamicMethod(MessageOperation operation, Object obj, Object obj2) {
        switch (operation.ordinal()) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", new Object[0]);
            case 3:
                return new ProtoMessageType();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ProtoMessageType.class);
            default:
                return null;
        }
    }
}
