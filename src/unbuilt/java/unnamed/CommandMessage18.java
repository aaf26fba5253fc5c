/*
 * Protobuf-lite style message whose dynamicMethod answers by MethodToInvoke ordinal: 2 message
 * info, 3 a fresh instance, 4 a MessageBuilder6, 5 the shared default, 6 whatever
 * GeneratedMessageLite.f returns, anything else null. The static block builds the default,
 * registers it and defines an extension on Command.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage18 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CommandMessage18 DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    public int flags;
    public String commandName;

    @Override
    public final Object dynamicMethod( final MethodToInvoke methodToInvoke, Object arg1, Object arg2 )
    {
        CommandMessage18 defaultInstance = CommandMessage18.DEFAULT_INSTANCE;
        switch (methodToInvoke.ordinal())
        {
            case 2:
                return new RawMessageInfo( defaultInstance, "", new Object[] { "", "" } );
            case 3:
                CommandMessage18 instance = new CommandMessage18();
                // New instances start with an empty commandName rather than null, like the default
                // instance.
                instance.commandName = "";
                return instance;
            case 4:
                return new MessageBuilder6( defaultInstance );
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.f( CommandMessage18.class );
            default:
                return null;
        }
    }

    static {
        final CommandMessage18 defaultInstance = new CommandMessage18();
        defaultInstance.commandName = "";
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance( CommandMessage18.class, DEFAULT_INSTANCE );
        // Runs after DEFAULT_INSTANCE is assigned, because the extension of Command uses it as
        // both default value and message prototype, under field number 455760676 with MESSAGE
        // type.
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension( CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 455760676, FieldType.MESSAGE, CommandMessage18.class );
    }

}
