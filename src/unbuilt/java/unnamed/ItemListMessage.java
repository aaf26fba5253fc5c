/*
 * Protobuf-lite message type with one item list field that defaults to the shared empty list. Its
 * dynamicMethod dispatcher gives the runtime message info, new instances, builders, the default
 * instance and a parser, chosen by operation ordinal.
 */
package unnamed;

public final class ItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemListMessage DEFAULT_INSTANCE;

    public ItemList4 items_;
    public int bitField0_;


    static {
        // The default instance is built and registered during class load, so DEFAULT_INSTANCE
        // exists before any builder or parser is requested.
        ItemListMessage defaultInstance = new ItemListMessage();
        defaultInstance.items_ = ItemArrayList.EMPTY;
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    /**
     * The cast relies on NEW_BUILDER dispatching to the case that returns a MessageBuilder6.
     */
    public static MessageBuilder6 newBuilder() {
        MessageBuilder messageBuilder = (MessageBuilder)
                DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        return (MessageBuilder6) messageBuilder;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        Object result = null;
        // Ordinals without a case, such as 0 and 1, return null.
        switch (ordinal) {
            case 2:
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            case 3:
                ItemListMessage message = new ItemListMessage();
                // Each new instance starts with the shared empty list, as the default instance
                // does.
                message.items_ = ItemArrayList.EMPTY;
                result = message;
                break;
            case 4:
                result = new MessageBuilder6(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.newParser(ItemListMessage.class);
                break;
            default:
                break;
        }
        return result;
    }
}
