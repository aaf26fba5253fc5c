/*
 * Protobuf-lite message with an int version and a string groupId. dynamicMethod answers the
 * runtime's requests by method ordinal: schema info, new instances, builders, the default instance
 * and the parser.
 */
package unnamed;

public final class GroupMessage extends ProtoMessageBase implements MessageAccessor
{
    public static final GroupMessage DEFAULT_INSTANCE;
    public int version;
    public String groupId;

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg1, Object arg2)
    {
        // Only ordinals 2 to 6 are handled; any other ordinal returns null.
        switch (method.ordinal())
        {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                // New instances set groupId to an empty string, so getGroupId returns "" rather
                // than null before a value is set.
                GroupMessage instance = new GroupMessage();
                instance.groupId = "";
                return instance;
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(GroupMessage.class);
            default:
                return null;
        }
    }

    /**
     * Builds and registers the default instance when the class loads, so the runtime can look it
     * up by class.
     */
    static
    {
        GroupMessage instance = new GroupMessage();
        instance.groupId = "";
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(GroupMessage.class, DEFAULT_INSTANCE);
    }

    public final String getGroupId() {
        return groupId;
    }
}
