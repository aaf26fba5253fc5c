/*
 * Protobuf lite message with a type, three strings, two item lists, and further numeric and
 * payload fields. The static block builds the default instance with empty strings and the shared
 * empty list, then registers it. dynamicMethod answers the runtime's requests: a fresh mutable
 * instance with the same defaults, a builder from the default, the field layout table, the default
 * instance, and the parser.
 */
package unnamed;

public final class ProfileMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static {
        ProfileMessage profileMessage = new ProfileMessage();
        DEFAULT_INSTANCE = profileMessage;
        profileMessage.type = 0;
        profileMessage.title = "";
        profileMessage.subtitle = "";
        profileMessage.url = "";
        ItemList4 itemList = ProtoDefaults3.EMPTY_LIST;
        profileMessage.primaryItems = itemList;
        profileMessage.secondaryItems = itemList;
        GeneratedMessageLite.u(ProfileMessage.class, profileMessage);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            // These defaults must match the static block, or new instances would differ from
            // DEFAULT_INSTANCE.
            case NEW_MUTABLE_INSTANCE: {
                ProfileMessage profileMessage = new ProfileMessage();
                profileMessage.type = 0;
                profileMessage.title = "";
                profileMessage.subtitle = "";
                profileMessage.url = "";
                ItemList4 itemList = ProtoDefaults3.EMPTY_LIST;
                profileMessage.primaryItems = itemList;
                profileMessage.secondaryItems = itemList;
                return profileMessage;
            }
            case NEW_BUILDER:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The object array is read in order against the layout, so reordering or dropping
                // an entry shifts every later field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", TextMessage3.class, "", ScrollCaptureProto.class, "", ProfileVerifiers.COUNT, "", ProfileVerifiers.START_INDEX, ProfileEntryMessage.class, DefaultInstanceMessage2.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return GeneratedMessageLite.f(ProfileMessage.class);
            // Any other request returns null.
            default:
                return null;
        }
    }

    public Object payload;

    public int count;

    public int startIndex;

    public String url = "";

    public String subtitle = "";

    public String title = "";

    public int type = 0;

    /**
     * Presence bits for the optional fields.
     */
    public int bitField0;

    public ItemList4 primaryItems;

    public ItemList4 secondaryItems;

    public static final ProfileMessage DEFAULT_INSTANCE;

}
