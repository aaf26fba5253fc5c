package unnamed;

/**
 * Builder for a generated message.
 */
public final class ProtoMessageBuilder extends MessageBuilder6 implements MessageLiteOrBuilder {
    /**
     * All state lives in MessageBuilder6; this class only fixes the type.
     */
    public ProtoMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
