/*
 * Protobuf-lite message whose dynamicMethod answers runtime requests by ordinal and whose static
 * block creates and registers the shared default instance.
 */
package unnamed;

public final class CommandBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    public Object payload;
    public static final CommandBatch DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg1, Object arg2) {
        Object result;
        // Ordinals 2 to 6 are handled; any other request returns null.
        switch (method.ordinal()) {
            case 3: {
                // Fresh instances start with bitField0 cleared.
                CommandBatch instance = new CommandBatch();
                result = instance;
                instance.bitField0 = 0;
                break;
            }
            case 4:
                result = new MessageBuilder6(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = GeneratedMessageLite.f(CommandBatch.class);
                break;
            case 2:
                // Message info pairs the default instance with an info string and an object array
                // that includes the PayloadMessage and AlternatePayloadMessage classes.
                result = new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", PayloadMessage.class, AlternatePayloadMessage.class});
                break;
            default:
                return null;
        }

        return result;
    }

    static {
        final var instance = new CommandBatch();
        instance.bitField0 = 0;
        DEFAULT_INSTANCE = instance;
        // The registered object is the same one case 5 returns.
        GeneratedMessageLite.registerDefaultInstance(CommandBatch.class, instance);
    }
}
