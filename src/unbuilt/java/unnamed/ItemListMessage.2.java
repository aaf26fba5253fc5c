/*
 * Protobuf-lite style message with config, items and extras; dynamicMethod dispatches on
 * MethodToInvoke ordinal to message info, a new instance, a MessageBuilder6, the default instance
 * or GeneratedMessageLite.f, and returns null otherwise.
 */
package unnamed;

public final class ItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created in the field initializer so it exists before the static block registers it.
     */
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    public ExtensionKey2 config;
    public ProtoMessage17 items;
    public ProtoMessage17 extras;
    public int bitField;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg2, Object arg3) {
        Object o = null;
        switch (methodToInvoke.ordinal()) {
            case 2:
                o = new RawMessageInfo(ItemListMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                break;
            case 3:
                // Fresh instances get no field defaults; every field stays null or 0.
                o = new ItemListMessage();
                break;
            case 4:
                o = new MessageBuilder6(ItemListMessage.DEFAULT_INSTANCE);
                break;
            case 5:
                o = ItemListMessage.DEFAULT_INSTANCE;
                break;
            case 6:
                o = GeneratedMessageLite.f(ItemListMessage.class);
                break;
            default:
                break;
        }
        return o;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, ItemListMessage.DEFAULT_INSTANCE);
    }
}
