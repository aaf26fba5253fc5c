/*
 * Protobuf-lite message holding one repeated settings field. dynamicMethod answers schema info,
 * new instances, builders, the default instance and the parser by method ordinal.
 */
package unnamed;

public final class PreferenceMessage extends ProtoMessageBase implements MessageAccessor
{
    public static final PreferenceMessage DEFAULT_INSTANCE;
    public ProtoList settings;

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg1, Object arg2)
    {
        switch (method.ordinal())
        {
            case 2:
                // ProtoMessage.class in the schema objects gives the message type used for the
                // repeated field.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoMessage.class});
            case 3:
                // New instances start with the shared empty list, so settings is not null before
                // parsing.
                PreferenceMessage instance = new PreferenceMessage();
                instance.settings = EmptyProtoList.INSTANCE;
                return instance;
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(PreferenceMessage.class);
            default:
                return null;
        }
    }

    /**
     * Builds and registers the default instance when the class loads.
     */
    static
    {
        PreferenceMessage instance = new PreferenceMessage();
        instance.settings = EmptyProtoList.INSTANCE;
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PreferenceMessage.class, DEFAULT_INSTANCE);
    }
}
