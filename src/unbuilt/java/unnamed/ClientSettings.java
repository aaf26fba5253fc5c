/*
 * Protobuf-lite message with kind, state, nested client config, label, long value and level
 * fields. The static block builds the default instance and registers it with the runtime.
 * dynamicMethod then answers runtime requests by ordinal with message info, a new instance, a
 * builder, the default instance or a parser.
 */
package unnamed;

public final class ClientSettings extends GeneratedMessageLite implements MessageOrBuilder {
    public static final ClientSettings DEFAULT_INSTANCE;
    public int bitField0_;
    public int kind_;
    public int state_;
    public ClientConfig clientConfig_;
    public String label_;
    public long longValue_;
    public int level_;

    static {
        ClientSettings defaultInstance = new ClientSettings();
        // The label starts as the empty string rather than null, the same as instances created in
        // case 3.
        defaultInstance.label_ = "";
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                ClientIdType clientId = ClientIdType.CLIENTID_UNKNOWN;
                EnumVerifier verifier = ClientSettingsEnums.VERIFIER;
                // Message info for the runtime's schema-driven parsing; the verifier objects in
                // the array check enum field values.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ClientIdVerifier.INSTANCE, "", "", "", "", SharedVerifier.INSTANCE, "", verifier});
            }
            case 3: {
                ClientSettings settings = new ClientSettings();
                settings.label_ = "";
                return settings;
            }
            case 4:
                return new ClientSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(ClientSettings.class);
            // Ordinals 0 and 1, and any others, return null.
            default:
                return null;
        }
    }
}
