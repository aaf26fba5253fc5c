/*
 * Protobuf-lite message with a repeated schedule, a nested window message, a timestamp, a count
 * and a ratio. ScheduleEntry appears in the schema objects. dynamicMethod answers the runtime's
 * requests by method ordinal.
 */
package unnamed;

public final class ScheduleMessage extends ProtoMessageBase implements MessageAccessor
{
    public static final ScheduleMessage DEFAULT_INSTANCE;
    public ProtoList schedule;
    public LongIntMessage window;
    public long timestamp;
    public int count;
    public float ratio;

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg1, Object arg2)
    {
        // Only ordinals 2 to 6 are handled; any other ordinal returns null.
        switch (method.ordinal())
        {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ScheduleEntry.class, "", ""});
            case 3:
                // Only the list needs setting here: the numeric fields default to zero and window
                // to null.
                ScheduleMessage instance = new ScheduleMessage();
                instance.schedule = EmptyProtoList.INSTANCE;
                return instance;
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ScheduleMessage.class);
            default:
                return null;
        }
    }

    /**
     * Builds and registers the default instance when the class loads.
     */
    static
    {
        ScheduleMessage instance = new ScheduleMessage();
        instance.schedule = EmptyProtoList.INSTANCE;
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ScheduleMessage.class, DEFAULT_INSTANCE);
    }
}
