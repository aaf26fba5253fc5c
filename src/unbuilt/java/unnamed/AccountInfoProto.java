/*
 * Lite protobuf message for account display data with four string fields and a boolean. Its static
 * block creates and registers one default instance. dynamicMethod is the single dispatch point
 * through which ProtoMessage asks for schema, new instances, builders, the default or a parser,
 * selected by the ordinal of the requested ProtoMethod.
 */
package unnamed;

public final class AccountInfoProto extends ProtoMessage implements MessageReader {

    public static final AccountInfoProto DEFAULT_INSTANCE;
    /**
     * Presence bits for the message's fields.
     */
    public int bitField0;
    public String title;
    public String subtitle;
    public String url;
    public String iconUrl;
    public boolean enabled;

    static {
        // The string fields start as empty strings rather than null, both here and in each new
        // instance below.
        AccountInfoProto instance = new AccountInfoProto();
        instance.title = "";
        instance.subtitle = "";
        instance.url = "";
        instance.iconUrl = "";
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(AccountInfoProto.class, instance);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object arg, Object arg2) {
        Object result;
        // Ordinals 2 to 6 are handled. Any other ordinal returns null.
        switch(method.ordinal()) {
            case 2: {
                // Schema info is built over the shared default instance.
                result = new MessageSchemaInfo(AccountInfoProto.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
                break;
            }
            case 3: {
                result = new AccountInfoProto();
                ((AccountInfoProto)result).title = "";
                ((AccountInfoProto)result).subtitle = "";
                ((AccountInfoProto)result).url = "";
                ((AccountInfoProto)result).iconUrl = "";
                break;
            }
            case 4: {
                // The builder wraps the default instance.
                result = new MessageWrapper7(AccountInfoProto.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                return AccountInfoProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return ProtoMessage.parserFor(AccountInfoProto.class);
            }
            default: {
                return null;
            }
        }
        return result;
    }
}
