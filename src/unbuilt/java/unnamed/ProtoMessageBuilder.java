package unnamed;

/**
 * Adds no behaviour; all building comes from MessageBuilder6 over the given message.
 */
public final class ProtoMessageBuilder extends MessageBuilder6 implements ProtoMessageOrBuilder {
    public ProtoMessageBuilder(ProtoMessage message) {
        super(message);
    }
}
