/*
 * Lite protobuf message class with one shared default instance, created and registered with
 * GeneratedMessageLite in the static initializer. dynamicMethod dispatches on the MethodToInvoke
 * ordinal to answer the runtime: memoized initialization state, message info, new instances,
 * builders and the default instance.
 */
package unnamed;

public final class ProtoDefaultMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ProtoDefaultMessage DEFAULT_INSTANCE;
    /**
     * Holds 2 for fresh instances, and 0 or 1 once the runtime stores a state through
     * dynamicMethod.
     */
    public byte memoizedIsInitialized;

    public ProtoMessageState contentSpec;

    public int flags;

    public StringPairMessage5 nestedMessage;

    static {
        ProtoDefaultMessage ProtoDefaultMessage = new ProtoDefaultMessage();
        ProtoDefaultMessage.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = ProtoDefaultMessage;
        // Registration comes after memoizedIsInitialized is set, so the registered default already
        // carries the value 2.
        GeneratedMessageLite.u(ProtoDefaultMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                // Read the memoized initialization state.
                return this.memoizedIsInitialized;
            case 1:
                // Store the memoized initialization state.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            // Builds the message info from the default instance and a three-element object array.
            case 2: {
                int i = 2;
                Object objects[] = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[i] = "";
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            }
            // New instances start with memoizedIsInitialized at 2, matching the default instance.
            case 3:
                ProtoDefaultMessage message = new ProtoDefaultMessage();
                message.memoizedIsInitialized = (byte) 2;
                return message;
            case 4:
                return new MessageBuilder6(
                        DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(
                        ProtoDefaultMessage.class);
            // Ordinals above 6 get null.
            default:
                return null;

        }
    }
}
