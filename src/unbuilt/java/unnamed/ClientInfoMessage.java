/*
 * Lite message holding a name, description, mode and nested details. A shared default instance is
 * built and registered when the class loads. handleMethod dispatches on the MessageMethod ordinal
 * to return schema info, a new instance, a builder, a parser or the default.
 */
package unnamed;

public final class ClientInfoMessage extends LiteMessageBase implements LiteMessageView {
    public static final ClientInfoMessage DEFAULT_INSTANCE;
    public int bitField0;
    public String description;
    public EmptyDetails mode;
    public String name;
    public ClientInfoDetails nestedMessage;
    public ClientInfoOptions nestedOptions;

    static {
        // The strings are set to empty and mode to the EMPTY constant so those fields are never
        // null. nestedMessage and nestedOptions stay null.
        ClientInfoMessage defaultInstance = new ClientInfoMessage();
        defaultInstance.name = "";
        defaultInstance.mode = EmptyDetails.EMPTY;
        defaultInstance.description = "";
        DEFAULT_INSTANCE = defaultInstance;
        registerDefault(ClientInfoMessage.class, defaultInstance);
    }

    @Override
    public final Object handleMethod(MessageMethod method, Object obj, Object obj2) {
        Object ret;
        // Ordinal 2 gives schema info, 3 a fresh instance with the same defaults, 4 a builder over
        // the default, 5 the default itself, and 6 a parser. Any other ordinal returns null.
        int methodId = method.ordinal();
        ClientInfoMessage defaultInstance = DEFAULT_INSTANCE;
        ret = defaultInstance;
        if (methodId != 2) {
            if (methodId == 3) {
                ClientInfoMessage instance = new ClientInfoMessage();
                ret = instance;
                instance.name = "";
                instance.mode = EmptyDetails.EMPTY;
                instance.description = "";
            } else if (methodId != 4) {
                if (methodId == 6) {
                    ret = LiteMessageBase.createParser(ClientInfoMessage.class);
                } else if (methodId != 5) {
                    ret = null;
                }
            } else {
                ProtoBuilderImpl builder = new ProtoBuilderImpl(defaultInstance);
                ret = builder;
            }
        } else {
            MessageSchemaInfo rawInfo = new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            ret = rawInfo;
        }
        return ret;
    }
}
