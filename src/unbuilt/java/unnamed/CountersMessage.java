/*
 * Defines a protobuf-lite message with three int fields and registers it as an extension of
 * ContainerMessage under field number 212323971 with message type. dynamicMethod answers the
 * runtime's requests by the method's ordinal.
 */
package unnamed;

public final class CountersMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountersMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension PARSER;
    public int count_;
    public int limit_;
    public int total_;

    static {
        CountersMessage instance = new CountersMessage();
        // Reads the shared empty array; the value itself is not used.
        Object[] objects = EmptyArrays.OBJECTS;
        // DEFAULT_INSTANCE is assigned before registration and before the extension is built,
        // since both steps read it.
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CountersMessage.class, DEFAULT_INSTANCE);
        PARSER = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 212323971, FieldType.MESSAGE, CountersMessage.class);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        CountersMessage defaultInstance = DEFAULT_INSTANCE;
        // Ordinal 2 gives message info, 3 a fresh instance, 4 a builder over the default, 5 the
        // shared default and 6 the result of f. Any other ordinal returns null.
        if (ordinal == 2) {
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
        }
        if (ordinal == 3) {
            CountersMessage instance = new CountersMessage();
            Object[] objects = EmptyArrays.OBJECTS;
            return instance;
        }
        if (ordinal == 4) {
            return new MessageBuilder6(defaultInstance);
        }
        if (ordinal != 5) {
            return ordinal != 6 ? null : GeneratedMessageLite.f(CountersMessage.class);
        }
        return defaultInstance;
    }
}
