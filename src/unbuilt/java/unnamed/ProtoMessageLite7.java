/*
 * Lite message type whose shared default instance, with empty strings and an empty item list, is
 * built and registered at class initialization. dispatchMethod answers the runtime by the
 * requested method's ordinal, returning schema info, a fresh instance, a MessageDefaultFactory,
 * the default itself or the result of ProtoMessage.lookup.
 */
package unnamed;

public final class ProtoMessageLite7 extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ProtoMessageLite7 DEFAULT_INSTANCE;
    public int bitField;
    public int payloadCase;
    public Object payload;
    public String name;
    public String value;
    public int version;
    public boolean enabled;
    public ItemList4 items;

    static {
        // These defaults match the ones set in case 3, so new instances start in the same state as
        // DEFAULT_INSTANCE.
        ProtoMessageLite7 protoMessageLite7 = new ProtoMessageLite7();
        protoMessageLite7.bitField = 0;
        protoMessageLite7.name = "";
        protoMessageLite7.value = "";
        protoMessageLite7.items = ProtoDefaults3.EMPTY;
        DEFAULT_INSTANCE = protoMessageLite7;
        ProtoMessage.registerDefault(ProtoMessageLite7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(ProtoMethod method, Object arg1, Object arg2) {
        Object object;
        // Branches on the enum's position, so reordering ProtoMethod constants changes which
        // branch runs; unlisted ordinals return null.
        switch (method.ordinal()) {
            case 2:
                // The descriptor array mixes empty strings with the classes of nested types, and
                // ProtoSchemaInfo reads its contents and order.
                object = new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", ProtoTypeMarker.class, LinkedTypeMarker.class, NestedTypeMarker.class, SettingsProto7.class, "", "", "", ItemTypeMarker.class });
                break;
            case 3: {
                ProtoMessageLite7 instance = new ProtoMessageLite7();
                instance.bitField = 0;
                instance.name = "";
                instance.value = "";
                instance.items = ProtoDefaults3.EMPTY;
                object = instance;
                break;
            }
            case 4:
                object = new MessageDefaultFactory(DEFAULT_INSTANCE);
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = ProtoMessage.lookup(ProtoMessageLite7.class);
                break;
            default:
                object = null;
                break;
        }
        return object;
    }
}
