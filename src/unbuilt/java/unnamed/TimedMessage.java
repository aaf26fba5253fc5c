/*
 * Protobuf-lite style message with label, text and timestampMs; dynamicMethod dispatches on
 * MethodToInvoke ordinal to message info, a fresh instance, a ProtoMessageBuilder3, the default
 * instance or GeneratedMessageLite.f, and returns null otherwise.
 */
package unnamed;

public final class TimedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TimedMessage DEFAULT_INSTANCE;
    public int flags;
    public String label;
    public long timestampMs;
    public String text;

    @Override
    public final Object dynamicMethod( MethodToInvoke methodToInvoke, Object arg1, Object arg2 )
    {
        TimedMessage defaultInstance = TimedMessage.DEFAULT_INSTANCE;
        switch (methodToInvoke.ordinal())
        {
            case 2:
                return new RawMessageInfo( defaultInstance, "", new Object[] { "", "", "", "" } );
            case 3:
                TimedMessage instance = new TimedMessage();
                // New instances start label and text as empty strings like the default, so only
                // timestampMs and flags begin at zero.
                instance.label = "";
                instance.text = "";
                return instance;
            case 4:
                return new ProtoMessageBuilder3( defaultInstance );
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.f( TimedMessage.class );
            default:
                return null;
        }
    }

    static
    {
        TimedMessage timedMessage = new TimedMessage();
        timedMessage.label = "";
        timedMessage.text = "";
        DEFAULT_INSTANCE = timedMessage;
        // Registration follows assignment so the registered default already has its strings set.
        GeneratedMessageLite.registerDefaultInstance( TimedMessage.class, DEFAULT_INSTANCE );
    }
}
