package unnamed;

/** Builder for a proto message. */
public final class TypedRequestWrapper extends MessageBuilder2 implements MessageOrBuilder {
    /**
     * Passes the message to MessageBuilder2 and adds no state.
     */
    public TypedRequestWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
