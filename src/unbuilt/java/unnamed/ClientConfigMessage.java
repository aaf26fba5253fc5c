/*
 * Protobuf-lite message that holds client configuration fields and answers the runtime's generic
 * requests through dynamicMethod. The static block builds a default instance with empty strings
 * and default sub-messages and registers it with GeneratedMessageLite. dynamicMethod switches on
 * the ordinal of the requested operation and returns a new instance, a builder, the shared
 * default, or schema information.
 */
package unnamed;

public final class ClientConfigMessage extends GeneratedMessageLite implements MessageAccessor {
    public static final ClientConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bits for the optional fields.
     */
    public int bitField;
    public ItemList4 primaryValue;
    public AnyDetail details;
    public String displayName;
    public ItemList4 secondaryValue;
    public String url;
    public boolean enabled;
    public long timestampMillis;

    static {
        ClientConfigMessage defaultInstance = new ClientConfigMessage();
        defaultInstance.displayName = "";
        defaultInstance.details = AnyDetail.DEFAULT_INSTANCE;
        defaultInstance.url = "";
        // Both value fields point to the same ProtoDefaults3 default object.
        defaultInstance.secondaryValue = defaultInstance.primaryValue = ProtoDefaults3.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the instance lets GeneratedMessageLite find the default for this class.
        GeneratedMessageLite.registerDefaultInstance(ClientConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        ClientConfigMessage instance = DEFAULT_INSTANCE;

        if (ordinal == 2) {
            String str = "";
            // Schema description built from the default instance, with MultiFieldMessage named as
            // a referenced message type.
            return new RawMessageInfo(instance, str, new Object[] { str, str, str, str, str, MultiFieldMessage.class, str, str, str });
        }

        if (ordinal == 3) {
            // Fresh instances get the same field defaults as the static block, so any change to a
            // default has to be made in both places.
            ClientConfigMessage clientConfig = new ClientConfigMessage();
            clientConfig.displayName = "";
            clientConfig.details = AnyDetail.DEFAULT_INSTANCE;
            clientConfig.url = "";
            clientConfig.secondaryValue = clientConfig.primaryValue = ProtoDefaults3.DEFAULT_INSTANCE;
            return clientConfig;
        }

        if (ordinal == 4) {
            // Each builder starts from the shared default instance.
            return new ClientConfigBuilder(instance);
        }
        if (ordinal == 5) {
            return instance;
        }
        if (ordinal == 6) {
            return GeneratedMessageLite.f(ClientConfigMessage.class);
        }

        // Ordinals that no branch handles yield null.
        return null;
    }
}
