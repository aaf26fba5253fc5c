/*
 * Protobuf lite message with two strings, an int, two command messages and a presence bit field,
 * registered as its own default instance. The static block also creates a singular extension that
 * attaches this message, as a message-typed field numbered 232159216, to the command message.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class YoutubeCommandMessage extends GeneratedMessageLite implements MessageOrBuilder {
    public static final YoutubeCommandMessage DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    public int bitField;
    public String primaryText;
    public String secondaryText;
    public int intValue;
    public CommandOuterClass$Command primaryCommand;
    public CommandOuterClass$Command secondaryCommand;
    public byte memoizedIsInitialized;

    static {
        YoutubeCommandMessage youtubeCommandMessage = new YoutubeCommandMessage();
        // The default instance starts with byte 2 and empty strings, and case 3 of dynamicMethod
        // repeats this setup for new instances.
        youtubeCommandMessage.memoizedIsInitialized = (byte) 2;
        youtubeCommandMessage.primaryText = "";
        youtubeCommandMessage.secondaryText = "";
        DEFAULT_INSTANCE = youtubeCommandMessage;
        GeneratedMessageLite.registerDefaultInstance(YoutubeCommandMessage.class, DEFAULT_INSTANCE);
        Class<YoutubeCommandMessage> cls = YoutubeCommandMessage.class;
        descriptor = GeneratedMessageLite.newSingularExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 232159216, FieldType.MESSAGE, cls);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, final Object arg0, final Object arg1) {
        final int ordinal = method.ordinal();
        switch (ordinal) {
            case 0:
                // Ordinal 0 returns the memoized initialization byte. Ordinal 1 stores 1 when arg0
                // is non-null and 0 when it is null.
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                // Ordinal 2 supplies the schema info built over the default instance, with
                // FieldVerifier.INSTANCE among its objects.
                final YoutubeCommandMessage t = YoutubeCommandMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(t, "", new Object[] { "", "", "", "", FieldVerifier.INSTANCE, "", "" });
            case 3:
                // Ordinal 3 returns a new instance set up the same way as the default.
                final YoutubeCommandMessage defaultInstance = new YoutubeCommandMessage();
                defaultInstance.memoizedIsInitialized = 2;
                defaultInstance.primaryText = "";
                defaultInstance.secondaryText = "";
                return defaultInstance;
            case 4:
                // Ordinal 4 returns a builder seeded with the default, ordinal 5 the default
                // itself, and ordinal 6 a parser for this class. Any other ordinal returns null.
                return new MessageBuilder2(YoutubeCommandMessage.DEFAULT_INSTANCE);
            case 5:
                return YoutubeCommandMessage.DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.newParser(YoutubeCommandMessage.class);
            default:
                return null;
        }
    }
}
