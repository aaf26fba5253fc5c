/*
 * Message type with four text fields and two int sizes. Its dynamicMethod answers the base class's
 * requests by ordinal with schema info, a new instance, a plain MessageBuilder, the default
 * instance or a parser. The static block creates and registers the default instance that cases 2,
 * 4 and 5 return or wrap.
 */
package unnamed;

public final class StringFieldsMessage extends GeneratedMessageBase implements ProtoMessageOps {
    public String primaryText;
    public String secondaryText;
    public int widthPx;
    public int heightPx;
    public String linkUrl;
    public String packageName;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object object;
        switch (method.ordinal()) {
            // Ordinals 0 and 1 have no case here and fall to the default, so they return null, and
            // ordinals above 6 do the same.
            case 2: {
                SchemaInfo schemaInfo = new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
                object = schemaInfo;
                break;
            }
            case 3: {
                // All four string fields start as empty strings rather than null, and widthPx and
                // heightPx keep Java's default of 0, matching the default instance built in the
                // static block.
                StringFieldsMessage stringFieldsMessage = new StringFieldsMessage();
                stringFieldsMessage.primaryText = "";
                stringFieldsMessage.secondaryText = "";
                stringFieldsMessage.linkUrl = "";
                stringFieldsMessage.packageName = "";
                object = stringFieldsMessage;
                break;
            }
            case 4: {
                MessageBuilder messageBuilder = new MessageBuilder(DEFAULT_INSTANCE);
                object = messageBuilder;
                break;
            }
            case 5: {
                object = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                object = GeneratedMessageBase.parserFor(StringFieldsMessage.class);
                break;
            }
            default: {
                object = null;
                break;
            }
        }
        return object;
    }

    public static final StringFieldsMessage DEFAULT_INSTANCE;

    static {
        StringFieldsMessage stringFieldsMessage = new StringFieldsMessage();
        stringFieldsMessage.primaryText = "";
        stringFieldsMessage.secondaryText = "";
        stringFieldsMessage.linkUrl = "";
        stringFieldsMessage.packageName = "";
        DEFAULT_INSTANCE = stringFieldsMessage;
        GeneratedMessageBase.registerDefaultInstance(StringFieldsMessage.class, stringFieldsMessage);
    }
}
