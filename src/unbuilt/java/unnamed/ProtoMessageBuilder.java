package unnamed;

/**
 * Builder for a generated message.
 * Adds no behaviour; all building comes from MessageBuilder6 over the given message.
 */
public final class ProtoMessageBuilder extends MessageBuilder6 implements ProtoMessageOrBuilder, c2h, MessageLiteOrBuilder {
    public ProtoMessageBuilder(ProtoMessage message) {
        super(message);
    }

    /**
     * Adds nothing to MessageBuilder6 beyond declaring c2h.
     */
    public ProtoMessageBuilder(dib defaultInstance) {
        super(defaultInstance);
    }

    /**
     * All state lives in MessageBuilder6; this class only fixes the type.
     */
    public ProtoMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
