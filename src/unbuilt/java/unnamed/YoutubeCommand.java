/*
 * Protobuf-lite message that answers runtime requests through dynamicMethod and is registered as a
 * message extension of CommandOuterClass$Command.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class YoutubeCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    public CommandPayload innerCommand;
    public static final YoutubeCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg1, Object arg2) {
        Object result;
        switch (method.ordinal()) {
            // The message info holds only the default instance, an info string and a two-element
            // object array.
            case 2:
                result = new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", ""});
                break;
            case 3:
                result = new YoutubeCommand();
                break;
            case 4:
                result = new MessageBuilder6(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.f(YoutubeCommand.class);
                break;
            // Requests other than ordinals 2 to 6 return null.
            default:
                return null;
        }

        return result;
    }

    static {
        final var instance = new YoutubeCommand();
        // DEFAULT_INSTANCE is assigned before the extension is built because the same instance
        // serves as its default value and its message default.
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(YoutubeCommand.class, instance);
        // Singular extension on the Command default instance at field number 446031655, typed as a
        // message of this class, with no enum map.
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandOuterClass$Command.getDefaultInstance(),
                instance,
                instance,
                null,
                446031655,
                FieldType.MESSAGE,
                YoutubeCommand.class);
    }
}
