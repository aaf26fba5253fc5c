/*
 * A builder for a lite message that passes its starting message to MessageBuilder2 and adds
 * nothing else.
 */
package unnamed;

public final class ProtoBuilderMessage extends MessageBuilder2 implements MessageOrBuilder {
    public ProtoBuilderMessage(GeneratedMessageLite message) {
        super(message);
    }
}
